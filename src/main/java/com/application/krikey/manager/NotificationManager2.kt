/*
 * The notification manager ManagerModule hands out; nothing calls a member of it yet.
 */
package com.application.krikey.manager

interface NotificationManager2
