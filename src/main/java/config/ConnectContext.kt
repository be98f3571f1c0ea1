package config

import android.content.Context

/** The context a config request runs in (the page or the application). */
class ConnectContext(val context: Context)
