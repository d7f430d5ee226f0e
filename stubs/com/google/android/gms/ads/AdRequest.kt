// Stand-in for the ad SDK's AdRequest (ad services are not rebuilt here): a request carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
