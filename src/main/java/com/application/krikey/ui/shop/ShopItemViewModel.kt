/*
 * One item row of the shop (an icon and a label), whose binding reads nothing from it yet.
 */
package com.application.krikey.ui.shop

class ShopItemViewModel
