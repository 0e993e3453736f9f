/*
 * The share manager ManagerModule hands out; nothing calls a member of it yet.
 */
package com.application.krikey.manager

interface ShareManager
