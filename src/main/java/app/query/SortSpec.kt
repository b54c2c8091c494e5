package app.query

class SortSpec(val field: String = "created_at", val order: String = "desc")
