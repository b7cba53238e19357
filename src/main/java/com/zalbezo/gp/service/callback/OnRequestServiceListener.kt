/*
 * Callback pair through which a service request reports a parsed config or an error message.
 */
package com.zalbezo.gp.service.callback

import com.zalbezo.gp.config.ActiveInfoConfig

interface OnRequestServiceListener {
    fun onRequestServiceSuccess(activeInfoConfig: ActiveInfoConfig)
    fun onRequestServiceError(error: String)
}
