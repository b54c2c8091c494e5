/*
 * Declares how the singleton use cases are built for the Hilt SingletonComponent. Each provider
 * takes its collaborators as parameters, passes every one with its own name to o_2.i, then builds
 * the object with a plain new. Dagger fills those parameters from the other providers here or
 * elsewhere, so the objects form chains: SettingsStore feeds RequestIdProvider, which feeds
 * AnalyticsUseCase, which feeds RatingLocalization and the larger managers. Dagger binds by return
 * type, not by method name, and @Singleton makes the component build each type at most once and
 * share it.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import android.content.Context;

import app.auth.AuthAppRepository2;
import app.core.AboutLinksOpener;
import app.core.AdjustHelper;
import app.core.AiSummaryManager;
import app.core.AnalyticsUseCase;
import app.core.AppPackageResolver;
import app.core.AppUpdateManager;
import app.core.AppUpgradeUseCase;
import app.core.AutoReplyChecker;
import app.core.AutoReplyManager;
import app.core.AutoStartSettingsResolver;
import app.core.DatabaseCipher;
import app.core.DetectionSettingsUseCase;
import app.core.DetectionViewModel;
import app.core.MessageRiskChecker;
import app.core.NetworkMonitor;
import app.core.NotificationAccessHelper;
import app.core.NotificationServiceManager;
import app.core.OnboardingStepList;
import app.core.PictureStorage;
import app.core.RatingLocalization;
import app.core.RedmiDarkModeChecker;
import app.core.RemoteConfigHelper;
import app.core.ReplyShareHandler;
import app.core.RequestIdProvider;
import app.core.ResetWorkScheduler;
import app.core.RootDetector;
import app.core.TextProcessor;
import app.core.UrlRedirectChecker;
import app.history.MessageHistoryRepository;
import app.message.MessageRepository;
import app.navigation.DirectionsStore;
import app.navigation.SelectedItemStore;
import app.notification.MessageNotifier;
import app.rating.SecureStore;
import app.rating.SettingsStore;
import app.summary.AiSummaryRepository;
import app.ui.global.StatusEventHolder;
import androidx.work.WorkManager;
import keystore.KeyStoreCipher;
import tutorial.TutorialViewModel;

import uk.o_2;

/**
 * As a module installed in SingletonComponent, its bindings live as long as that component.
 * Providing a type that is already bound in the same component would make Dagger report a
 * duplicate binding.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class UseCaseModule {

    /**
     * Lets the static provider classes call these methods directly. Such a call runs the method
     * body again and returns a new object, not the instance the component keeps for that type.
     */
    public static final UseCaseModule INSTANCE = new UseCaseModule();

    /**
     * Builds AboutLinksOpener from the context and SelectedItemStore. createMainUseCase and
     * createDashboardUseCase receive the same SelectedItemStore singleton.
     */
    @Provides
    @Singleton
    public final AboutLinksOpener createNavigationHelper(Context context, SelectedItemStore navigationManager) {
        o_2.i(context, "context");
        o_2.i(navigationManager, "navigationManager");
        return new AboutLinksOpener(context, navigationManager);
    }

    /**
     * Needs only the context. The resulting UrlRedirectChecker is later one of the inputs of
     * createSetupUseCase.
     */
    @Provides
    @Singleton
    public final UrlRedirectChecker createUrlUseCase(Context context) {
        o_2.i(context, "context");
        return new UrlRedirectChecker(context);
    }

    /**
     * Has no dependencies, so Dagger resolves nothing to create it, and no other provider in this
     * module consumes it.
     */
    @Provides
    @Singleton
    public final AdjustHelper createSimpleUseCase() {
        return new AdjustHelper();
    }

    /**
     * Combines seven collaborators, two of them distinct types both named AiSummaryRepository. The
     * one from app.summary arrives as aiSummaryMessageRepository and the one from app.aisummary as
     * aiSummaryCategoryRepository, and the constructor takes them in that same order.
     */
    @Provides
    @Singleton
    public final AiSummaryManager createAiSummaryUseCase(
            SettingsStore settingDataStorage,
            MessageHistoryRepository messageHistoryRepository,
            AiSummaryRepository aiSummaryMessageRepository,
            app.aisummary.AiSummaryRepository aiSummaryCategoryRepository,
            RemoteConfigHelper remoteConfigUseCase,
            RatingLocalization regionUseCase,
            RequestIdProvider idUseCase
    ) {
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(messageHistoryRepository, "messageHistoryRepository");
        o_2.i(aiSummaryMessageRepository, "aiSummaryMessageRepository");
        o_2.i(aiSummaryCategoryRepository, "aiSummaryCategoryRepository");
        o_2.i(remoteConfigUseCase, "remoteConfigUseCase");
        o_2.i(regionUseCase, "regionUseCase");
        o_2.i(idUseCase, "idUseCase");
        return new AiSummaryManager(
                settingDataStorage,
                messageHistoryRepository,
                aiSummaryMessageRepository,
                aiSummaryCategoryRepository,
                remoteConfigUseCase,
                regionUseCase,
                idUseCase
        );
    }

    /**
     * Depends on RequestIdProvider, which needs SettingsStore, so resolving analytics builds both
     * of those first. Seven other providers in this module take the resulting AnalyticsUseCase.
     */
    @Provides
    @Singleton
    public final AnalyticsUseCase createAnalyticsUseCase(RequestIdProvider idUseCase) {
        o_2.i(idUseCase, "idUseCase");
        return new AnalyticsUseCase(idUseCase);
    }

    /**
     * Builds AppPackageResolver from the context alone. SessionUseCaseProvider forwards an
     * instance of this type to AppModule.
     */
    @Provides
    @Singleton
    public final AppPackageResolver createDeviceInfoUseCase(Context context) {
        o_2.i(context, "context");
        return new AppPackageResolver(context);
    }

    /**
     * RemoteConfigHelper needs WorkManager, so this binding can only be built when the component
     * also binds a WorkManager.
     */
    @Provides
    @Singleton
    public final AppUpdateManager createRemoteSettingUseCase(
            Context context,
            RemoteConfigHelper remoteConfigUseCase,
            SettingsStore settingDataStorage
    ) {
        o_2.i(context, "context");
        o_2.i(remoteConfigUseCase, "remoteConfigUseCase");
        o_2.i(settingDataStorage, "settingDataStorage");
        return new AppUpdateManager(context, remoteConfigUseCase, settingDataStorage);
    }

    /**
     * Sits high in the chain. It needs AiSummaryManager, which pulls in seven collaborators, plus
     * AnalyticsUseCase and AuthAppRepository2, so requesting it builds most of the summary and
     * analytics graph.
     */
    @Provides
    @Singleton
    public final AppUpgradeUseCase createAccountUseCase(
            SettingsStore settingDataStorage,
            AuthAppRepository2 authAppRepository,
            AnalyticsUseCase analyticsUseCase,
            AiSummaryManager aiSummaryUseCase
    ) {
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(authAppRepository, "authAppRepository");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        o_2.i(aiSummaryUseCase, "aiSummaryUseCase");
        return new AppUpgradeUseCase(
                settingDataStorage,
                authAppRepository,
                analyticsUseCase,
                aiSummaryUseCase
        );
    }

    /**
     * Gathers the settings, auth app, message, notification, analytics and remote config
     * collaborators. createNewFeatureUseCase wraps this singleton in AutoReplyChecker.
     */
    @Provides
    @Singleton
    public final AutoReplyManager createMessageUseCase(
            SettingsStore settingDataStorage,
            AuthAppRepository2 authAppRepository,
            MessageRepository userMessageRepository,
            MessageNotifier notificationRepository,
            AnalyticsUseCase analyticsUseCase,
            RemoteConfigHelper remoteConfigUseCase
    ) {
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(authAppRepository, "authAppRepository");
        o_2.i(userMessageRepository, "userMessageRepository");
        o_2.i(notificationRepository, "notificationRepository");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        o_2.i(remoteConfigUseCase, "remoteConfigUseCase");
        return new AutoReplyManager(
                settingDataStorage,
                authAppRepository,
                userMessageRepository,
                notificationRepository,
                analyticsUseCase,
                remoteConfigUseCase
        );
    }

    /**
     * Takes an unqualified String named brand, so the component needs exactly one unqualified
     * String binding. createErrorDarkModeUseCase receives that same value.
     */
    @Provides
    @Singleton
    public final AutoStartSettingsResolver createAutoStartUseCase(
            Context context,
            String brand,
            SettingsStore settingDataStorage
    ) {
        o_2.i(context, "context");
        o_2.i(brand, "brand");
        o_2.i(settingDataStorage, "settingDataStorage");
        return new AutoStartSettingsResolver(context, brand, settingDataStorage);
    }

    /**
     * Passes the constructor arguments in parameter order. The DirectionsStore singleton is also
     * handed to createDashboardUseCase.
     */
    @Provides
    @Singleton
    public final ReplyShareHandler createMainUseCase(
            Context context,
            SelectedItemStore mainNavigationManager,
            DirectionsStore activityActionManager,
            RatingLocalization regionUseCase,
            AnalyticsUseCase analyticsUseCase
    ) {
        o_2.i(context, "context");
        o_2.i(mainNavigationManager, "mainNavigationManager");
        o_2.i(activityActionManager, "activityActionManager");
        o_2.i(regionUseCase, "regionUseCase");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        return new ReplyShareHandler(context, mainNavigationManager, activityActionManager, regionUseCase, analyticsUseCase);
    }

    /**
     * Pairs SettingsStore with AnalyticsUseCase. This singleton is one of the thirteen inputs of
     * createDashboardUseCase.
     */
    @Provides
    @Singleton
    public final DetectionSettingsUseCase createDetectionUseCase(
            SettingsStore settingDataStorage,
            AnalyticsUseCase analyticsUseCase
    ) {
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        return new DetectionSettingsUseCase(settingDataStorage, analyticsUseCase);
    }

    /**
     * Built from the same three inputs as createAutoStartUseCase: the context, the injected brand
     * String and SettingsStore.
     */
    @Provides
    @Singleton
    public final RedmiDarkModeChecker createErrorDarkModeUseCase(
            Context context,
            String brand,
            SettingsStore settingDataStorage
    ) {
        o_2.i(context, "context");
        o_2.i(brand, "brand");
        o_2.i(settingDataStorage, "settingDataStorage");
        return new RedmiDarkModeChecker(context, brand, settingDataStorage);
    }

    /**
     * Needs only the context.
     */
    @Provides
    @Singleton
    public final PictureStorage createDeviceStatusUseCase(Context context) {
        o_2.i(context, "context");
        return new PictureStorage(context);
    }

    /**
     * The widest provider, with thirteen parameters. The constructor takes settingDataStorage
     * before autoStartUseCase, the reverse of the parameter list, so edits must follow the
     * constructor's order. StatusEventHolder and TutorialViewModel are not provided in this
     * module, while the other use cases it needs are.
     */
    @Provides
    @Singleton
    public final DetectionViewModel createDashboardUseCase(
            Context context,
            DetectionSettingsUseCase detectionUseCase,
            AutoStartSettingsResolver autoStartUseCase,
            SettingsStore settingDataStorage,
            StatusEventHolder globalDialogStatusManager,
            TutorialViewModel tutorialManager,
            DirectionsStore activityActionManager,
            ResetWorkScheduler resetNotifyOpenDetectionWorkerUseCase,
            SelectedItemStore navigationManager,
            AnalyticsUseCase analyticsUseCase,
            AutoReplyChecker newFeatureUseCase,
            RootDetector securityUseCase,
            RedmiDarkModeChecker errorDarkModeUseCase
    ) {
        o_2.i(context, "context");
        o_2.i(detectionUseCase, "detectionUseCase");
        o_2.i(autoStartUseCase, "autoStartUseCase");
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(globalDialogStatusManager, "globalDialogStatusManager");
        o_2.i(tutorialManager, "tutorialManager");
        o_2.i(activityActionManager, "activityActionManager");
        o_2.i(resetNotifyOpenDetectionWorkerUseCase, "resetNotifyOpenDetectionWorkerUseCase");
        o_2.i(navigationManager, "navigationManager");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        o_2.i(newFeatureUseCase, "newFeatureUseCase");
        o_2.i(securityUseCase, "securityUseCase");
        o_2.i(errorDarkModeUseCase, "errorDarkModeUseCase");
        return new DetectionViewModel(
                context,
                detectionUseCase,
                settingDataStorage,
                autoStartUseCase,
                globalDialogStatusManager,
                tutorialManager,
                activityActionManager,
                resetNotifyOpenDetectionWorkerUseCase,
                navigationManager,
                analyticsUseCase,
                newFeatureUseCase,
                securityUseCase,
                errorDarkModeUseCase
        );
    }

    /**
     * Forms the base of the analytics chain because it needs only SettingsStore. Both
     * AnalyticsUseCase and AiSummaryManager receive this instance.
     */
    @Provides
    @Singleton
    public final RequestIdProvider createIdUseCase(SettingsStore settingDataStorage) {
        o_2.i(settingDataStorage, "settingDataStorage");
        return new RequestIdProvider(settingDataStorage);
    }

    /**
     * Dagger binds this result as NetworkMonitor, the return type, so the method name has no
     * effect on injection.
     */
    @Provides
    @Singleton
    public final NetworkMonitor createLanguageUseCase(Context context) {
        o_2.i(context, "context");
        return new NetworkMonitor(context);
    }

    /**
     * Neither SecureStore nor KeyStoreCipher is provided in this module, so both must be bound
     * elsewhere in the component.
     */
    @Provides
    @Singleton
    public final DatabaseCipher createCryptoUseCase(
            SecureStore cryptDataStorage,
            KeyStoreCipher keyManager
    ) {
        o_2.i(cryptDataStorage, "cryptDataStorage");
        o_2.i(keyManager, "keyManager");
        return new DatabaseCipher(cryptDataStorage, keyManager);
    }

    /**
     * Combines TextProcessor and UrlRedirectChecker from this module with message history,
     * regional settings, analytics and remote config. The TextProcessor it receives is the
     * component's instance, not the separate one StringUseCaseProvider builds.
     */
    @Provides
    @Singleton
    public final MessageRiskChecker createSetupUseCase(
            TextProcessor stringUseCase,
            MessageHistoryRepository repository,
            RatingLocalization regionUseCase,
            UrlRedirectChecker urlUseCase,
            AnalyticsUseCase analyticsUseCase,
            RemoteConfigHelper remoteConfigUseCase
    ) {
        o_2.i(stringUseCase, "stringUseCase");
        o_2.i(repository, "repository");
        o_2.i(regionUseCase, "regionUseCase");
        o_2.i(urlUseCase, "urlUseCase");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        o_2.i(remoteConfigUseCase, "remoteConfigUseCase");
        return new MessageRiskChecker(stringUseCase, repository, regionUseCase, urlUseCase, analyticsUseCase, remoteConfigUseCase);
    }

    /**
     * Wraps the AutoReplyManager singleton together with SettingsStore. DetectionViewModel then
     * receives it as newFeatureUseCase.
     */
    @Provides
    @Singleton
    public final AutoReplyChecker createNewFeatureUseCase(
            SettingsStore settingDataStorage,
            AutoReplyManager autoReplyModeUseCase
    ) {
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(autoReplyModeUseCase, "autoReplyModeUseCase");
        return new AutoReplyChecker(settingDataStorage, autoReplyModeUseCase);
    }

    /**
     * Shares the NotificationAccessHelper singleton with createPermissionStateUseCase, so both
     * work with one instance.
     */
    @Provides
    @Singleton
    public final OnboardingStepList createPermissionFlowUseCase(
            SettingsStore settingDataStorage,
            NotificationAccessHelper permissionUseCase,
            RatingLocalization regionUseCase
    ) {
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(permissionUseCase, "permissionUseCase");
        o_2.i(regionUseCase, "regionUseCase");
        return new OnboardingStepList(settingDataStorage, permissionUseCase, regionUseCase);
    }

    /**
     * Needs only the context. Its single instance feeds both OnboardingStepList and
     * NotificationServiceManager.
     */
    @Provides
    @Singleton
    public final NotificationAccessHelper createPermissionUseCase(Context context) {
        o_2.i(context, "context");
        return new NotificationAccessHelper(context);
    }

    /**
     * Requires AnalyticsUseCase, so analytics must never come to depend on RatingLocalization, or
     * Dagger rejects the cycle. Four other providers here take this instance.
     */
    @Provides
    @Singleton
    public final RatingLocalization createRegionUseCase(
            Context context,
            SettingsStore settingDataStorage,
            AnalyticsUseCase analyticsUseCase
    ) {
        o_2.i(context, "context");
        o_2.i(settingDataStorage, "settingDataStorage");
        o_2.i(analyticsUseCase, "analyticsUseCase");
        return new RatingLocalization(context, settingDataStorage, analyticsUseCase);
    }

    /**
     * Built around WorkManager. The same helper feeds AiSummaryManager, AppUpdateManager,
     * AutoReplyManager and MessageRiskChecker.
     */
    @Provides
    @Singleton
    public final RemoteConfigHelper createRemoteConfigUseCase(WorkManager workManager) {
        o_2.i(workManager, "workManager");
        return new RemoteConfigHelper(workManager);
    }

    /**
     * Also wraps WorkManager, and its only consumer here is createDashboardUseCase.
     */
    @Provides
    @Singleton
    public final ResetWorkScheduler createResetNotifyUseCase(WorkManager workManager) {
        o_2.i(workManager, "workManager");
        return new ResetWorkScheduler(workManager);
    }

    /**
     * Uses the context and SettingsStore. createDashboardUseCase consumes it as securityUseCase.
     */
    @Provides
    @Singleton
    public final RootDetector createSecurityUseCase(
            Context context,
            SettingsStore settingDataStorage
    ) {
        o_2.i(context, "context");
        o_2.i(settingDataStorage, "settingDataStorage");
        return new RootDetector(context, settingDataStorage);
    }

    /**
     * PermissionUseCaseProvider also calls this method through INSTANCE, and each such call
     * creates a new manager.
     */
    @Provides
    @Singleton
    public final NotificationServiceManager createPermissionStateUseCase(
            Context context,
            NotificationAccessHelper permissionUseCase
    ) {
        o_2.i(context, "context");
        o_2.i(permissionUseCase, "permissionUseCase");
        return new NotificationServiceManager(context, permissionUseCase);
    }

    /**
     * No-argument factory. StringUseCaseProvider also calls it through INSTANCE, getting a new
     * TextProcessor each time.
     */
    @Provides
    @Singleton
    public final TextProcessor createStringUseCase() {
        return new TextProcessor();
    }
}
