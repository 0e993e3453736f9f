/*
 * The app's dynamic (shareable) links, as the game screen holds them. The game screen only holds
 * it; its members come with the screens that read links.
 */
package com.application.krikey.repository

interface IDynamicLinkRepository
