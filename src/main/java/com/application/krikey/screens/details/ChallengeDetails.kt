/*
 * The type ChallengeDetailsSubcomponent injects. Only that names it: nothing opens or injects it
 * and nothing calls a member of it, so it holds none.
 */
package com.application.krikey.screens.details

class ChallengeDetails
