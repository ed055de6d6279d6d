// Stand-in for Firebase's Kotlin entry point: the receiver of the Firebase.analytics and Firebase.crashlytics stand-ins.
package com.google.firebase.ktx

object Firebase
