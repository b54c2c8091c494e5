package com.evberia.messagechecker.app.navigation

import androidx.navigation.NavBackStackEntry

/*
 * Reads the navigation arguments of a back-stack entry, as app.navigation.BundleExtensionsKt does
 * for the Java screens. With no bundle, strings and boxed ids give null, numbers give 0. An absent
 * key gives the bundle's own default (null for strings, 0 for numbers).
 */

fun NavBackStackEntry.getAppName(): String? = arguments?.getString("appName")

fun NavBackStackEntry.getConversationId(): String? = arguments?.getString("conversationId")

fun NavBackStackEntry.getKeyword(): String? = arguments?.getString("keyword")

fun NavBackStackEntry.getLocation(): String? = arguments?.getString("location")

fun NavBackStackEntry.getMessageId(): Long? = arguments?.getLong("messageId")

fun NavBackStackEntry.getModeType(): Int = arguments?.getInt("modeType") ?: 0

fun NavBackStackEntry.getPackageName(): String? = arguments?.getString("packageName")

fun NavBackStackEntry.getReplyHistoryStartTime(): Long = arguments?.getLong("replyHistoryStartTime") ?: 0L

fun NavBackStackEntry.getReplyHistoryEndTime(): Long = arguments?.getLong("replyHistoryEndTime") ?: 0L

fun NavBackStackEntry.getScrollToId(): Long? = arguments?.getLong("scrollToId")

fun appNameOf(entry: NavBackStackEntry): String? = entry.getAppName()

fun packageNameOf(entry: NavBackStackEntry): String? = entry.getPackageName()
