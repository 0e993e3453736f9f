/*
 * The app's EditFilterProvider, made by ServiceModule from the shared SessionFactory.
 */
package com.application.krikey.ui.edit.filter

import com.application.krikey.analytics.SessionFactory

class EditFilterProviderImpl(sessionFactory: SessionFactory) : EditFilterProvider
