package de.quarevio.tracking.mparticle

import android.content.Context
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.identity.IdentityApiRequest
import de.quarevio.tracking.R

object MparticleTracking {

    /**
     *
     * Init Mparticle
     * @param isEnvironmentProduction "true" in Production "false" in Test Environment
     * @param optOutFromTracking "true" to opt out and no action will be sent else logs will be processed
     */
    @JvmStatic
    fun Context.initMparticle(isEnvironmentProduction: Boolean, optOutFromTracking: Boolean){
        // The builder takes the Context receiver, and the app key and secret are read from string
        // resources.
        val mParticleOptions = MParticleOptions.builder(this).apply {
            credentials(getString(R.string.mparticle_app_key),
                getString(R.string.mparticle_app_secret))
            environment(if(isEnvironmentProduction) MParticle.Environment.Production
            else MParticle.Environment.Development)
            // Starts with an empty-user identify request, so no email is attached at start.
            identify(getIdentityRequest())
        }.build()
        MParticle.start(mParticleOptions)
        // Kept after MParticle.start so that getInstance() has an instance to apply the flag to;
        // with no instance the null-safe call does nothing.
        setTrackingOptOut(optOutFromTracking)
    }


    /**
     * Tracks custom events
     */
    fun track(event: MparticleEvent) {
        val mParticleEvent: MPEvent = MPEvent.Builder(event.eventName, event.eventType).apply {
            customAttributes(event.value)
        }.build()

        // When getInstance() returns null the event is dropped silently, with no error.
        MParticle.getInstance()?.apply {

            when(event.logEventType){
                //event track
                LogEventType.EventTrack -> {
                    logEvent(mParticleEvent)
                }
                LogEventType.LoginTrack -> {
                    // The identity change is sent before the event is logged, and the request
                    // carries no identities.
                    Identity().login(getIdentityRequest())
                    logEvent(mParticleEvent)
                }
                LogEventType.LogoutTrack -> {
                    Identity().logout(getIdentityRequest())
                    logEvent(mParticleEvent)
                }
            }
        }
    }

    private fun getIdentityRequest(): IdentityApiRequest = IdentityApiRequest.withEmptyUser().build()

    private fun getIdentityRequest(customerEmail:String): IdentityApiRequest = IdentityApiRequest.withEmptyUser().email(customerEmail).build()

    /**
     *
     * Set tracking opt out flag
     * @param optOutFromTracking "true" to opt out and no action will be sent else logs will be processed
     */
    fun setTrackingOptOut(optOutFromTracking: Boolean) {
        MParticle.getInstance()?.setOptOut(optOutFromTracking)
    }

    /**
     * Returns the current user's mParticle id, or -1 if it is not available.
     */
    fun getMparticleId(): Long {
        // Both a missing instance and a missing current user end in -1.
        val mparticleId = MParticle.getInstance()?.Identity()
            ?.getCurrentUser()?.id
        return mparticleId ?: -1L
    }

    private fun getUserIndentity():  MutableMap<MParticle.IdentityType, String>? {
        return MParticle.getInstance()?.Identity()
            ?.getCurrentUser()?.userIdentities

    }

    fun syncUserEmail(customerEmail:String) {
        val emailIdentity = getUserIndentity()?.get(MParticle.IdentityType.Email)
        val offerAccountId =  getUserIndentity()?.get(MParticle.IdentityType.Other3)
        // Uses modify when either the email or the Other3 identity is missing or empty, and uses
        // login only when both are present.
        if(emailIdentity.isNullOrEmpty() || offerAccountId.isNullOrEmpty()){
            MParticle.getInstance()?.Identity()?.modify(getIdentityRequest(customerEmail))
        }else{
            MParticle.getInstance()?.Identity()?.login(getIdentityRequest(customerEmail))
        }
    }
}
