/*
 * Declares the Hilt module that builds application-wide objects: stores, key and cipher helpers,
 * notifiers, message handlers, system services and the IO dispatcher. It is installed in
 * SingletonComponent and every method is @Singleton, so Dagger calls each method at most once per
 * application component and gives that one object to every consumer. Outputs feed one another: a
 * Context yields SecureStore, SecureStore yields KeyStoreCipher, and KeyStoreCipher together with
 * SettingsStore goes into AuthManager. The static INSTANCE lets the provider classes call these
 * methods directly, outside Dagger, and each such direct call builds a fresh object.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import app.analytics.AnalyticsHelper;
import app.auth.AuthAppRepository2;
import app.auth2.AuthManager;
import app.auth2.AuthRepository;
import app.authapp.AuthAppInfo;
import app.authapp.AuthAppsUpdater;
import app.core.AnalyticsEventTracker;
import app.core.AnalyticsUseCase;
import app.core.AppPackageResolver;
import app.core.AuthAppNotifier;
import app.core.AuthAppVerifier;
import app.core.AutoReplyHandler;
import app.core.CacheKeyBuilder;
import app.core.MessageAnalysisUseCase;
import app.core.MessageHistoryLogger;
import app.core.MessageHistorySaver;
import app.core.MessageRiskChecker;
import app.core.NotificationIconSaver;
import app.core.OutgoingMessageScanner;
import app.core.PictureStorage;
import app.core.RatingLocalization;
import app.core.ReportAnalyticsUseCase;
import app.core.RequestIdProvider;
import app.core.SummaryNotificationUpdater;
import app.core.TextProcessor;
import app.history.MessageHistoryRepository;
import app.message.MessageRepository;
import app.messagecheck.AutoReplyOffNotifier;
import app.messagecheck.DefaultNotificationHelper;
import app.messagecheck.MessageHandler;
import app.messagecheck.MessageHistoryRecorder;
import app.messagecheck.NotificationCheckerHelper;
import app.messagecheck.NotificationHelper;
import app.messagecheck.StringHelper;
import app.messagecheck.SummaryNotifier;
import app.navigation.DirectionsStore;
import app.navigation.SelectedItemStore;
import app.rating.RatingRepository;
import app.rating.SecureStore;
import app.rating.SettingsStore;
import app.ui.global.StatusEventHolder;
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager;
import keystore.KeyStoreCipher;
import tutorial.TutorialViewModel;

//app/di/AppModule.java
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    // 将instance声明为Kotlin的object单例
    public static final AppModule INSTANCE = new AppModule();

    // 禁止外部实例化
    public AppModule() {}

    /**
     * Assembles AuthManager from the auth repository, the request id and region use cases,
     * SettingsStore and the KeyStoreCipher that provideKeyManager builds. Because that cipher is
     * scoped, AuthManager shares the same instance with every other consumer of KeyStoreCipher.
     */
    @Provides
    @Singleton
    public AuthManager provideAuthRepository(
            Context context,
            AuthRepository authRepository,
            RequestIdProvider idUseCase,
            RatingLocalization regionUseCase,
            SettingsStore settingDataStorage,
            KeyStoreCipher keyManager) {
        return new AuthManager(context, authRepository, idUseCase, regionUseCase, settingDataStorage, keyManager);
    }

    /**
     * AutoReplyOffNotifier needs only the Context. MessageStatusProvider takes this type as its
     * notificationHelper argument.
     */
    @Provides
    @Singleton
    public AutoReplyOffNotifier provideNotificationHelper(Context context) {
        return new AutoReplyOffNotifier(context);
    }

    @Provides
    @Singleton
    public ClipboardManager provideClipboardManager(Context context) {
        // getSystemService returns Object, so the cast is required. The singleton scope only
        // caches the reference to the system clipboard service.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides
    @Singleton
    public SecureStore provideCryptDataStorage(Context context) {
        return new SecureStore(context);
    }

    /**
     * Binds an unqualified String holding Build.BRAND, which DeviceBrandProvider also returns.
     * Because the binding is unqualified, it is the only String this component can inject, and a
     * second String binding would clash with it. Build.BRAND is fixed for the device, so caching
     * it changes nothing.
     */
    @Provides
    @Singleton
    public String provideDeviceBrand() {
        // 使用 Build.BRAND 获取设备品牌信息
        return Build.BRAND;
    }


    /**
     * StatusEventHolder takes no arguments. Scoping it gives every consumer, such as the
     * deviceInfoHelper argument of UploadUseCaseProvider, one shared instance.
     */
    @Provides
    @Singleton
    public StatusEventHolder provideDeviceInfoHelper() {
        return new StatusEventHolder();
    }

    @Provides
    @Singleton
    public kotlinx.coroutines.CoroutineDispatcher provideIoDispatcher() {
        // The dispatcher comes from pn.a1_2.b(). It is the ioDispatcher handed to MessageHandler
        // and MessageHistoryRecorder below.
        return pn.a1_2.b();
    }

    @Provides
    @Singleton
    public AnalyticsHelper provideAnalyticsHelper() {
        return new AnalyticsHelper();
    }

    /**
     * KeyStoreCipher is built on the SecureStore from provideCryptDataStorage, so both work over
     * one secure store instance. MessageUseCaseProvider combines the two to build the
     * DatabaseCipher.
     */
    @Provides
    @Singleton
    public KeyStoreCipher provideKeyManager(SecureStore cryptDataStorage) {
        return new KeyStoreCipher(cryptDataStorage);
    }

    @Provides
    @Singleton
    public StringHelper provideStringHelper(Context context, TextProcessor stringUseCase) {
        return new StringHelper(context, stringUseCase);
    }

    @Provides
    @Singleton
    public NotificationCheckerHelper provideCommonHelper() {
        return new NotificationCheckerHelper();
    }

    /**
     * Binds the NotificationHelper interface to DefaultNotificationHelper. Anything that asks for
     * NotificationHelper, such as the contactChecker argument of MessageStatusProvider, receives
     * this implementation, so switching implementations only needs a change here.
     */
    @Provides
    @Singleton
    public NotificationHelper provideMessageAnalyzer(Context context, CacheKeyBuilder getMessageUserIdUseCase, AnalyticsUseCase analyticsUseCase) {
        return new DefaultNotificationHelper(context, getMessageUserIdUseCase, analyticsUseCase);
    }


    /**
     * AuthAppInfo and AuthAppsUpdater below use the same scoped AuthAppRepository2 and
     * AppPackageResolver.
     */
    @Provides
    @Singleton
    public AuthAppInfo provideAuthAppInfo(
            AuthAppRepository2 authAppRepository,
            SettingsStore settingDataStorage,
            AppPackageResolver appInfoUseCase) {
        return new AuthAppInfo(authAppRepository, settingDataStorage, appInfoUseCase);
    }

    /**
     * RatingRepository needs only a Context. KeyStorageProvider exposes the same construction
     * under another name.
     */
    @Provides
    @Singleton
    public RatingRepository provideSettingStorage(Context context) {
        return new RatingRepository(context);
    }

    /**
     * MessageHandler takes fifteen collaborators, covering dispatching, id building, picture
     * storage, package resolution, outgoing scans, history logging, summary updates, auto reply,
     * analytics, auth app checks, saving and scanning.
     */
    @Provides
    @Singleton
    public MessageHandler provideMessageNotifier(
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher,
            CacheKeyBuilder getMessageUserIdUseCase,
            PictureStorage fileUseCase,
            NotificationIconSaver getNotificationPictureUseCase,
            AppPackageResolver appInfoUseCase,
            OutgoingMessageScanner sendOutgoingMessageUseCase,
            MessageHistoryLogger sendMessageReplyTrackingEventsUseCase,
            SummaryNotificationUpdater updateSummaryNotificationUseCase,
            AutoReplyHandler checkAndSendAutoReplyUseCase,
            AnalyticsEventTracker sendWhatsAppEventsUseCase,
            AuthAppVerifier addAuthAppUseCase,
            MessageHistorySaver saveMessageUseCase,
            AuthAppNotifier checkMessageInfoAndSendNotificationUseCase,
            ReportAnalyticsUseCase sendMessageAnalyticsUseCase,
            MessageAnalysisUseCase scanMessageUseCase) {

        // Arguments are passed in exactly the declared parameter order. The constructor is
        // positional, so reordering either list means changing the other. Collaborators of the
        // same type would not cause a compile error if swapped.
        return new MessageHandler(
                ioDispatcher,
                getMessageUserIdUseCase,
                fileUseCase,
                getNotificationPictureUseCase,
                appInfoUseCase,
                sendOutgoingMessageUseCase,
                sendMessageReplyTrackingEventsUseCase,
                updateSummaryNotificationUseCase,
                checkAndSendAutoReplyUseCase,
                sendWhatsAppEventsUseCase,
                addAuthAppUseCase,
                saveMessageUseCase,
                checkMessageInfoAndSendNotificationUseCase,
                sendMessageAnalyticsUseCase,
                scanMessageUseCase
        );
    }

    @Provides
    @Singleton
    public MessageHistoryRecorder provideMessageProcessor(
            Context context,
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher,
            CacheKeyBuilder getMessageUserIdUseCase,
            PictureStorage fileUseCase,
            NotificationIconSaver getNotificationPictureUseCase,
            TextProcessor stringUseCase,
            MessageHistoryRepository messageHistoryRepository,
            MessageRepository userRepository,
            MessageRiskChecker messageHistoryUseCase) {

        // The constructor order differs from this method's parameters: ioDispatcher comes before
        // context, and both repositories come before the cache key builder. Keep this list aligned
        // with the MessageHistoryRecorder constructor, not with the method signature.
        return new MessageHistoryRecorder(
                ioDispatcher,
                context,
                messageHistoryRepository,
                userRepository,
                getMessageUserIdUseCase,
                fileUseCase,
                getNotificationPictureUseCase,
                stringUseCase,
                messageHistoryUseCase
        );
    }

    /**
     * SettingsStore feeds AuthManager, AuthAppInfo and TutorialViewModel in this module, so all
     * three use the one scoped instance.
     */
    @Provides
    @Singleton
    public SettingsStore provideSettingDataStorage(Context context) {
        return new SettingsStore(context);
    }

    @Provides
    @Singleton
    public SummaryNotifier provideMessageFormatter(Context context, AppPackageResolver appInfoUseCase) {
        // SummaryNotifier is built from the Context and package resolver. MessageStatusProvider
        // takes it as messageFormatter.
        return new SummaryNotifier(context, appInfoUseCase);
    }

    @Provides
    @Singleton
    public AuthAppsUpdater provideAuthAppRepositoryInfo(AuthAppRepository2 authAppRepository, AppPackageResolver appInfoUseCase) {
        return new AuthAppsUpdater(authAppRepository, appInfoUseCase);
    }

    @Provides
    @Singleton
    public androidx.work.WorkManager provideWorkManager(Context context) {
        // WorkManager.getInstance returns WorkManager's own process-wide instance, so the scope
        // here only caches that reference. BillingUseCaseProvider and WorkUseCaseProvider take
        // this type.
        return androidx.work.WorkManager.getInstance(context);
    }

    @Provides
    @Singleton
    public DirectionsStore provideEventTracker() {
        // DirectionsStore has a no-argument constructor. One scoped instance reaches both
        // ReportUseCaseProvider and UploadUseCaseProvider as eventTracker.
        return new DirectionsStore();
    }

    @Provides
    @Singleton
    public TutorialViewModel provideCryptoHelper(SettingsStore settingDataStorage) {
        // TutorialViewModel is constructed directly with SettingsStore and scoped as a singleton,
        // so one instance lasts for the whole application component rather than for a screen.
        return new TutorialViewModel(settingDataStorage);
    }

    @Provides
    @Singleton
    public GlobalStatusEventManager provideLocalCache() {
        // GlobalStatusEventManager is created with no inputs and shared as a single instance.
        return new GlobalStatusEventManager();
    }

    @Provides
    @Singleton
    public SelectedItemStore provideTrackingHelper() {
        // SelectedItemStore is passed as eventTrackingHelper to ReportUseCaseProvider and
        // UploadUseCaseProvider.
        return new SelectedItemStore();
    }
}
