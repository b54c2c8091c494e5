package app.query

class PageSize(val size: Int = 0)
