package unnamed

/** What callers need of a view's manager; the managers implement it. */
interface ViewManagerContract
