/*
 * Eight data-less singleton steps, A to H; being objects, each is unique, compared by identity and
 * matchable exhaustively in a when.
 */
package tutorial

sealed class TutorialStep {

    object TutorialStepA : TutorialStep()

    object TutorialStepB : TutorialStep()

    object TutorialStepC : TutorialStep()

    object TutorialStepD : TutorialStep()

    object TutorialStepE : TutorialStep()

    object TutorialStepF : TutorialStep()

    object TutorialStepG : TutorialStep()

    object TutorialStepH : TutorialStep()
}
