/*
 * The main activity's watermark helper, one for the app. The activity only holds it; its members
 * come with the screens that watermark videos.
 */
package com.application.krikey.watermark

class WatermarkHelper
