/*
 * The manager of push notifications. The session repository only holds it; its members come with
 * the managers.
 */
package com.application.krikey.manager

interface IPushNotificationsManager
