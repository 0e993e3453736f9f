/*
 * The video controller the delete-video dialogs' view models are handed. Neither calls anything
 * on it yet (they delete through the API client), so it has no members.
 */
package com.application.krikey.controllers

class VideoController
