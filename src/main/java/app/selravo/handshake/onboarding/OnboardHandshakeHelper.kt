/*
 * Fetches the onboarding handshake configuration from the server, keeps the latest copy in one
 * companion-level value, and answers feature questions from it. init restores a stored copy, and
 * doOnBoardHandshake requests a fresh one when no version is known. On success, doOnBoardHandshake
 * replaces the shared value and writes it back to preferences. Every variant check reads that
 * shared value, so the checks reflect whichever default, restored or fetched handshake was set
 * last.
 */
package app.selravo.handshake.onboarding

import android.text.TextUtils
import app.lanravo.util.api.APIResponseException
import app.lanravo.util.api.EmptyResponseException
import app.selravo.handshake.onboarding.model.LanguageItemData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.HandshakePrefs
import obfuscated.SpUtils

/**
 * Helper classes to handle onboarding handshake response and side effects
 */
class OnboardHandshakeHelper @Inject
constructor(
    private val sharedPreferences: HandshakePrefs,
    private val spUtils: SpUtils,
    private val gson: Gson,
    private val handshakeAPi: OnboardingHandshakeApi
) {
    // Non-null only when a stored handshake string is non-empty and the in-memory version is
    // non-zero. It then serializes the current onboarding data and login-allowed flag, so the
    // request carries what the client already holds.
    private val historyData: String?
        get() {
            return if (sharedPreferences.onboardHandshake != "" && onBoardingVersion != 0) {
                gson.toJson(
                    HandshakeHistoryData(
                        onBoardingHandshake.onBoarding,
                        onBoardingHandshake.onBoardingLoginAllowed
                    )
                )
            } else {
                null
            }
        }

    // Persists the handshake as JSON in the background; an empty string is stored when it can't be serialized
    private fun saveHandshakeResponse(handshake: OnBoardingHandshake?) {
        // Launched in a fresh scope that is never awaited, so the write can finish after the
        // callback has already fired.
        CoroutineScope(Dispatchers.IO).launch {
            val json = if (handshake != null) {
                try {
                    Gson().toJson(handshake, OnBoardingHandshake::class.java)
                } catch (e: JsonSyntaxException) {
                    ""
                }
            } else ""
            // apply() commits asynchronously, and the key matches the one this class persists
            // under.
            sharedPreferences.prefs.edit().putString("onboard_handshake", json)
                .apply()
        }
    }

    fun doOnBoardHandshake(callback: OnBoardHandshakeCallback) {
        // No request is made unless at least one version is zero. For example, an in-memory
        // version of 3 with an spUtils version of 0 still fetches.
        if (onBoardingHandshake.onBoarding.version == 0 || spUtils.handshakeVersion == 0) {
            // Sent as 1 when nothing is stored, as on a first run, where historyData is also null;
            // otherwise it is sent as 0.
            val handshakeHistory = if (sharedPreferences.onboardHandshake == "") 1 else 0
            var handshakeHistoryData = historyData
            // doOnSuccess and doOnError sit upstream of observeOn, so the callback runs on the IO
            // scheduler thread. The empty subscribe handlers absorb the error after it has been
            // reported.
            val handshakeObservable = handshakeAPi.onBoardHandshake(
                "https://handshake.example/api/common/onBoardingConfig/",
                handshakeHistory,
                "android",
                handshakeHistoryData
            ).doOnSuccess { onBoardingHandshakeApiResponse ->
                if (onBoardingHandshakeApiResponse.body() == null) {
                    // doOnError also fires after this throw but skips the callback for it, so 0
                    // reaches the callback once on this path.
                    callback.onOnBoardHandshakeComplete(0)
                    throw EmptyResponseException("Empty Response")
                } else if (!onBoardingHandshakeApiResponse.isSuccessful) {
                    callback.onOnBoardHandshakeComplete(0)
                    throw APIResponseException(onBoardingHandshakeApiResponse.message() + "")
                } else {
                    // The shared handshake is replaced before 1 is reported, so the callback
                    // already sees the new variant values.
                    processHandshakeResponse(onBoardingHandshakeApiResponse.body()!!)
                    callback.onOnBoardHandshakeComplete(1)
                }
                // Reached only on the success branch, because the other two branches throw first.
                saveHandshakeResponse(onBoardingHandshakeApiResponse.body()!!)
            }.doOnError { e ->
                if (e !is EmptyResponseException && e !is APIResponseException) {
                    callback.onOnBoardHandshakeComplete(0)
                }
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }
    }

    private fun processHandshakeResponse(onBoardingHandshake: OnBoardingHandshake) {
        // All companion getters read this field, so the change applies to every later check.
        OnboardHandshakeHelper.onBoardingHandshake = onBoardingHandshake
    }

    companion object {
        const val TAG = "Handshake"

        /**
         * Starts as a default instance, so getters return its defaults until init or a successful
         * handshake replaces it.
         */
        @JvmStatic
        var onBoardingHandshake: OnBoardingHandshake = OnBoardingHandshake()
        /**
         * For example, a signUpRewardCoinValue of 50 yields "₹ 50".
         */
        val onBoardingRewardsText: String
            get() = StringBuilder()
                .append("₹ ")
                .append(onBoardingHandshake.onBoarding.signUpRewardCoinValue)
                .toString()

        /**
         * An empty string, malformed JSON or a null parse result leaves the current value
         * untouched through the early return.
         */
        fun init(sharedPreferences: HandshakePrefs) {
            val json = sharedPreferences.onboardHandshake
            if (!TextUtils.isEmpty(json)) {
                val handshake: OnBoardingHandshake? = try {
                    GsonBuilder().create().fromJson(
                        json,
                        OnBoardingHandshake::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    null
                } catch (e: NullPointerException) {
                    null
                }
                onBoardingHandshake = handshake ?: return
            }
        }

        // Falls back to variant type 1 when the variant isn't configured
        private fun getVariantType(variantName: String): Int {
            val variantMap = onBoardingHandshake.onBoardingVariantsConfig
            return if (variantMap != null && variantMap[variantName] != null) {
                // The check above ensures the entry exists, so its own type is returned; for
                // example, an entry with type 2 gives 2.
                variantMap[variantName]?.variantType!!
            } else {
                1
            }
        }

        /**
         * False when the map is missing, the name is absent, or the entry has variantEnabled
         * false.
         */
        private fun isVariantEnabled(variantName: String): Boolean {
            val variantMap = onBoardingHandshake.onBoardingVariantsConfig
            return variantMap != null && variantMap[variantName] != null && variantMap[variantName]!!.variantEnabled
        }

        val fbPermissions: Array<String>
            @JvmStatic
            get() {
                // Reads the facebook permissions of the current shared handshake.
                val fbLoginPermission = onBoardingHandshake.onBoarding.onBoardingLoginPermission.facebook
                return fbLoginPermission
            }


        @JvmStatic
        fun isOnBoardingQuickFollowEnabled(): Boolean {
            // True only when the variant is enabled and has type 2. An enabled variant of type 1
            // gives false, and so does a missing one, which falls back to type 1 anyway.
            return if (isVariantEnabled("quickFollow")) {
                getVariantType("quickFollow") == 2
            } else {
                false
            }
        }

        val onBoardingVersion: Int
            get() = onBoardingHandshake.onBoarding.version

        /**
         * Returned as stored in the current handshake, so it may be null.
         */
        val onBoardingLanguageList: List<LanguageItemData.ItemData?>?
            @JvmStatic
            get() = onBoardingHandshake.languageOnBoardingData.languageList

        fun isOnBoardingGenderSkip(): Boolean {
            // Uses the same enabled-and-type-2 rule as quick follow, for skipping gender.
            return if (isVariantEnabled("genderSkipEnabled")) {
                getVariantType("genderSkipEnabled") == 2
            } else {
                false
            }
        }

        fun isOnBoardingLanguageSkip(): Boolean {
            // Uses the same enabled-and-type-2 rule, for skipping language selection.
            return if (isVariantEnabled("languageSkipEnabled")) {
                getVariantType("languageSkipEnabled") == 2
            } else {
                false
            }
        }

        val isAgeSelectionEnabled: Boolean
            get() {
                // Uses the same enabled-and-type-2 rule, for showing age selection.
                return if (isVariantEnabled("ageSelection")) {
                    getVariantType("ageSelection") == 2
                } else {
                    false
                }
            }

        fun shouldShowRewardsLayoutInOnboarding(): Boolean {
            // Uses the same enabled-and-type-2 rule, for the rewards layout.
            return if (isVariantEnabled("shouldShowRewardsLayout")) {
                getVariantType("shouldShowRewardsLayout") == 2
            } else {
                false
            }
        }

        @JvmStatic
        fun isContactScreenEnabled(): Boolean {
            return false
        }
    }

}
