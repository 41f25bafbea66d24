package app.paging

/** The kind of a page load: the first page again, the page before the first, or the page after the last. */
enum class LoadType { REFRESH, PREPEND, APPEND }
