/*
 * The analytics data source ServiceModule hands out (ProvideDataSourceFactory); nothing reads it yet.
 */
package com.application.krikey.analytics

class DataSource
