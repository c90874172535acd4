package com.brilano.controls.imagepicker.exception

/**
 * Singleton: one shared instance whose stack trace is captured once, at first use.
 */
object NoAppsFoundException :
    Exception(MESSAGE_NO_APPS_FOUND_EXCEPTION)
