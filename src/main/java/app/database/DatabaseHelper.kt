package app.database

/**
 * Provided by MessageModule.provideDatabaseHelper as a singleton; nothing in the app reads
 * anything from it, the database itself comes from MessageDatabase.
 */
class DatabaseHelper
