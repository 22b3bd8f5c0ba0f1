package state

/** The states LgnViewState switches between (attribute viewState: content 0, error 1, empty 2, loading 3). */
enum class ViewStateType { CONTENT, ERROR, EMPTY, LOADING }
