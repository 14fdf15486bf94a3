// Stand-in: Firebase's Kotlin entry object (firebase-common-ktx), here only for Remote Config, which the
// registry does not serve. See com.google.firebase.remoteconfig.
package com.google.firebase

object Firebase
