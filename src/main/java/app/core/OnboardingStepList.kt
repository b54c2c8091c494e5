/*
 * Lists the onboarding steps in order and decides whether each still has to run, based on stored
 * settings and notification listener access. The constructor writes its dependencies into the
 * shared StepDependencies object, and each step reads them in isRequired. A list must therefore be
 * built before any step is checked. Each new instance overwrites the shared references for every
 * step, since the steps are singleton objects.
 */
package app.core

import app.rating.SettingsStore
import app.core.NotificationAccessHelper as PermissionUseCase
import app.core.RatingLocalization as RegionUseCase

class OnboardingStepList(
    settingDataStorage: SettingsStore,
    permissionUseCase: PermissionUseCase,
    regionUseCase: RegionUseCase
) {
    // Centralized dependency injection
    object StepDependencies {
        /**
         * Reading any of these before a list is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var settingDataStorage: SettingsStore
        lateinit var permissionUseCase: PermissionUseCase
        lateinit var regionUseCase: RegionUseCase
    }

    // Sealed class with dependency-aware static steps
    sealed class OnboardingStep(val name: String) {
        /**
         * True means the step still has to be shown; most steps return the negation of a stored
         * flag or the permission check.
         */
        abstract suspend fun isRequired(): Boolean

        object PrivacyPolicyStep : OnboardingStep("PrivacyPolicy") {
            override suspend fun isRequired(): Boolean {
                return !StepDependencies.settingDataStorage.getPrivacy()
            }
        }

        object NotificationAccessStep : OnboardingStep("NotificationAccess") {
            override suspend fun isRequired(): Boolean {
                return !StepDependencies.permissionUseCase.isListenerEnabled()
            }
        }

        object DetectionAppsStep : OnboardingStep("SettingDetectionApps") {
            override suspend fun isRequired(): Boolean {
                return !StepDependencies.settingDataStorage.getCheckNotificationApps()
            }
        }

        object MisinformationDetectionStep : OnboardingStep("MisinformationDetection") {
            override suspend fun isRequired(): Boolean {
                return !StepDependencies.settingDataStorage.getMisinformation()
            }
        }

        object OnBoardingFinishStep : OnboardingStep("OnBoardingFinish") {
            override suspend fun isRequired(): Boolean {
                // Always required, so at least the finish step is pending.
                return true
            }
        }
    }

    init {
        // Inject dependencies when creating the list
        StepDependencies.apply {
            this.settingDataStorage = settingDataStorage
            this.permissionUseCase = permissionUseCase
            this.regionUseCase = regionUseCase
        }
    }

    // List of steps
    val steps: List<OnboardingStep> = listOf(
        OnboardingStep.PrivacyPolicyStep,
        OnboardingStep.NotificationAccessStep,
        OnboardingStep.DetectionAppsStep,
        OnboardingStep.MisinformationDetectionStep,
        OnboardingStep.OnBoardingFinishStep
    )
}
