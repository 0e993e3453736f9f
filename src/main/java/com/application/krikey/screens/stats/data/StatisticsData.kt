/*
 * The type StatisticsDataSubcomponent injects. Only that names it: nothing creates or injects it
 * and nothing reads a member of it, so it holds none.
 */
package com.application.krikey.screens.stats.data

class StatisticsData
