package com.template.user.activity

/**
 * The web screen that the app config opens.
 */
class H5Activity2 : WebActivity()
