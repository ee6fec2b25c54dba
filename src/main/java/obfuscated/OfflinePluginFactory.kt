/*
 * Turns a User into a fully wired offline chat plugin, reusing the cached one while the user id
 * stays the same. For a new user it resets the shared ChatState and opens a per-user Room
 * database, or an in-memory one. It then builds ChatApiImpl from the configured repository factory
 * and publishes registries, the event router and the event handler through static instance fields.
 * Event handling starts only after the global state fields are reset, and the new
 * DelegatingChatApi is cached last.
 */
package obfuscated

import android.content.Context
import androidx.room.Room
import io.getstream.chat.android.client.models.Config
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Builds the offline plugin for a user and keeps it cached until a different user is passed in.
 *
 * @param config Config object with initial config settings
 * @param context Android context
 */
public class OfflinePluginFactory(
    val config: ChatSettings,
    val context: Context,
) : UserMapper {
    val logger = Logger2("StreamOfflinePluginFactory", ChatLogLevel.ALL)
    /**
     * Last plugin built; it is set only after a full build, so a build that throws leaves it null.
     */
    var cachedPlugin: DelegatingChatApi? = null

    override fun map(user: User): Marker8 {
        // Reuse is keyed by user id alone: mapping user "a" twice returns the same object, while
        // mapping "b" afterwards rebuilds everything.
        cachedPlugin?.takeIf { it.currentUser.id == user.id }?.let { plugin ->
            logger.d("OfflinePlugin for the user is already initialized. Returning cached instance.")
            return plugin
        }
        // Cleared before rebuilding so a failure below cannot leave the previous user's plugin
        // cached.
        cachedPlugin = null
        val client = StreamChatClient.instance()
        // The shared ChatState is created once and published; reset runs on it on every rebuild,
        // whether new or reused.
        var globalState = ChatState.instance
        if (globalState == null) {
            globalState = ChatState()
            ChatState.instance = globalState
        }
        globalState.reset()

        val exceptionHandler = StreamOfflineErrorHandler()
        val job = SupervisorJob()
        // The SupervisorJob keeps one failing child coroutine from cancelling the rest; the same
        // job and scope go to StateRegistry below.
        val scope = CoroutineScope(job + Dispatchers.IO + exceptionHandler)
        val database = if (config.persistenceEnabled) {
            val userId = user.id
            // One database per user id, created only once
            if (!ChatDatabase.o.containsKey(userId)) {
                synchronized(ChatDatabase) {
                    // The name embeds the user id, giving each user a separate file. The build
                    // holds the ChatDatabase lock. fallbackToDestructiveMigration lets Room drop
                    // and recreate tables when no migration matches a schema change.
                    val userDb = Room.databaseBuilder(
                        context.applicationContext,
                        ChatDatabase::class.java,
                        "stream_chat_database_$userId",
                    )
                        .fallbackToDestructiveMigration()
                        .addCallback(io.getstream.chat.android.offline.repository.database.internal.a_2())
                        .build()
                    ChatDatabase.o[userId] = userDb
                }
            }
            // Throws IllegalStateException if no database is stored for the id at this point.
            ChatDatabase.o[userId] ?: error("DB not created")
        } else {
            // Without persistence, a fresh in-memory database is built on each call.
            // clearAllTables is launched on the IO scope because Room rejects it on the main
            // thread.
            Room.inMemoryDatabaseBuilder(context, ChatDatabase::class.java).build().also {
                scope.launch {
                    it.clearAllTables()
                }
            }
        }

        val userDatabase = UserDatabaseHolder(database, user)
        // Replaces the process-wide DelegatingChatClient with one bound to this user's database.
        DelegatingChatClient.instance = DelegatingChatClient(userDatabase)

        val builder = ClientBuilder()
        // Runs the configurer against builder; the three requireNotNull reads below throw
        // IllegalArgumentException if it left config, scope or repositoryFactory null.
        ChatClientConfigurer(
            this,
            scope,
            user,
            userDatabase,
        ).invoke(builder)

        val clientConfig: Config = requireNotNull(builder.config)
        val builderScope = requireNotNull(builder.scope)
        val repositoryFactory = requireNotNull(builder.repositoryFactory)

        val registeredPlugins = repositoryFactory.getPlugins()
        val clientUserId: UserAuth = UserAuth(registeredPlugins, null)

        // disconnectUser must run before connectUser, since its result feeds the
        // SocketStateService that connectUser receives, and it is passed again to ChatApiImpl.
        val disconnectResult = repositoryFactory.disconnectUser(clientUserId)
        val socketStateService = SocketStateService(disconnectResult)

        val filterService = repositoryFactory.getFilters()
        val socketService = repositoryFactory.connectUser(clientUserId, socketStateService)
        val notificationsService = repositoryFactory.getNotifications()
        val connectGuest = repositoryFactory.connectGuest(clientUserId)
        val channelService = repositoryFactory.getChannels()
        val attachmentService = repositoryFactory.getAttachments()

        val chatApiImpl = ChatApiImpl(
            registeredPlugins,
            filterService,
            socketService,
            notificationsService,
            disconnectResult,
            connectGuest,
            channelService,
            attachmentService,
            builderScope,
            clientConfig,
        )

        val userStateFlow = globalState.userStateFlow
        val latestUsers = chatApiImpl.userRepository.observeLatestUsers()
        // An existing registry only triggers a warning before the static instance is overwritten;
        // LogicRegistry below behaves the same way.
        if (StateRegistry.instance != null) {
            StateRegistry.logger.w("StateRegistry instance is already created. Avoid creating multiple instances to prevent ambiguous state. Use StateRegistry.get()")
        }
        val stateRegistry = StateRegistry(
            userStateFlow,
            chatApiImpl,
            latestUsers,
            job,
            scope,
        )
        StateRegistry.instance = stateRegistry

        if (LogicRegistry.instance != null) {
            LogicRegistry.logger.w("LogicRegistry instance is already created. Avoid creating multiple instances to prevent ambiguous state. Use LogicRegistry.get()")
        }
        val logicRegistry = LogicRegistry(
            stateRegistry, globalState, config.userPresence, chatApiImpl,
            client,
        )
        LogicRegistry.instance = logicRegistry

        val eventRouter = ChannelEventRouter(
            context,
            logicRegistry,
            globalState,
            chatApiImpl,
            chatApiImpl,
            chatApiImpl,
            scope,
            config.uploadNetworkType,
        )

        val sub = EventSubscription(eventRouter)
        val eventDispatcher = EventDispatcher(client, logicRegistry, stateRegistry, globalState)
        // The subscription wrapping eventRouter joins the client's interceptors, and the client's
        // handlers are replaced by the set created from the four providers.
        client.interceptors.add(sub)
        val plugins = listOf(
            SyncHandlerProvider(),
            ChannelStateFactory(),
            RepositoryHandlerFactory(),
            DataSourceFactory1(),
        )
        client.handlers = plugins.map { it.create() }.toSet()

        val routerSetup =
            RouterSetup(
                client,
                globalState,
                chatApiImpl,
                logicRegistry,
                stateRegistry,
                config.userPresence,
            )
        // Defaults are written before the handler starts listening, so it begins from an offline,
        // uninitialized, zero-unread state.
        globalState.setTotalUnreadCount(0)
        globalState.setChannelUnreadCount(0)
        globalState.setBanned(false)
        globalState.setConnectionState(ConnectionState.OFFLINE)
        globalState.setInitialized(false)
        globalState.setMutedUsers(emptyList())
        // useSequentialEventHandler picks QueuedEventHandler, which gets the client wrapped in
        // MessageProvider2; otherwise OnMessageScheduledReceivedListener gets the client directly.
        val handler: EventHandler = if (config.useSequentialEventHandler) {
            QueuedEventHandler(
                scope,
                MessageProvider2(client),
                logicRegistry,
                stateRegistry,
                globalState,
                chatApiImpl,
                routerSetup,
            )
        } else {
            OnMessageScheduledReceivedListener(
                scope,
                client,
                logicRegistry,
                stateRegistry,
                globalState,
                chatApiImpl,
                routerSetup,
            )
        }

        // Only one event handler may listen at a time
        if (EventHandlerHolder.eventHandler != null) {
            EventHandlerHolder.logger.w("EventHandlerProvider was initialized twice. We shouldn't happen, you may be initializing the SDK twice. Stop listening the old EventHandler...")
            // Stopping the previous handler first keeps it from processing events after the swap.
            EventHandlerHolder.eventHandler?.stopListening()
        }
        EventHandlerHolder.eventHandler = handler
        handler.startListening(user)

        // The event bus is created lazily and reused; the logout action added to it holds this
        // factory and the components built above.
        var eventBus = EventBusHolder.instance
        if (eventBus == null) {
            eventBus = EventBusHolder()
            EventBusHolder.instance = eventBus
        }
        val action = UserLogoutAction(
            eventRouter,
            client,
            stateRegistry,
            logicRegistry,
            globalState,
            scope,
            handler,
            this,
            routerSetup,
        )

        eventBus.listeners.add(action)
        if (config.backgroundSyncEnabled) {
            // Only with background sync enabled does the client receive a provider holding this
            // factory.
            client.pluginFactoryProvider = PluginFactoryProvider(this)
        }
        // The user is published only after the handler has started listening.
        globalState.user.value = user
        StreamChatClient.offlineEnabled = true

        val channelSyncer = ChannelSyncer3(logicRegistry)
        val messageSyncer = ChannelSyncer4(logicRegistry)
        val threadSyncer = ChannelSyncer5(logicRegistry)
        val readSyncer = MarkChannelReadUseCase(eventDispatcher)
        val messageSender = MessageService(logicRegistry, globalState)
        val messageDeleter = BlockEmoteUseCase(logicRegistry, chatApiImpl)
        val pinnedMessageHandler = PinnedMessageHandler(
            logicRegistry, stateRegistry.scope, eventDispatcher,
        )
        val reactionRouter = ReactionForwarder(logicRegistry, globalState, chatApiImpl)
        val threadMessageSynchronize = ChannelSyncer10(logicRegistry, globalState, chatApiImpl)
        val channelRemover = ChannelSyncer11(logicRegistry, globalState, chatApiImpl)
        val messagesSyncer = ChannelSyncer12(logicRegistry, chatApiImpl)
        val channelLister = ChannelSyncer13(logicRegistry)
        val readStateUpdaterImpl = ChannelSyncer14(logicRegistry)
        val referralSyncer = ChannelSyncer15(chatApiImpl)
        val profileSyncer = ChannelSyncer16(stateRegistry)
        val forwardDestinationSyncer = ChannelSyncer17(globalState, chatApiImpl)

        // Cached only after construction completes, so the next call with the same user id returns
        // this instance.
        return DelegatingChatApi(
            channelSyncer,
            messageSyncer,
            threadSyncer,
            readSyncer,
            messageSender,
            messageDeleter,
            pinnedMessageHandler,
            reactionRouter,
            threadMessageSynchronize,
            channelRemover,
            channelLister,
            readStateUpdaterImpl,
            messagesSyncer,
            referralSyncer,
            profileSyncer,
            forwardDestinationSyncer,
            user,
        ).also { cachedPlugin = it }
    }
}
