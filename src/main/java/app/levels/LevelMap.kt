package app.levels

// Level assigned to each key
val levels = buildMap<GuessRequestDto, Int> {
    // Keys may share a level; a repeated key keeps its last value.
    put(FirstKey, 0)
    put(SecondKey, 0)
    put(ThirdKey, 1)
    put(FourthKey, 1)
    put(FifthKey, 2)
}
