package tutorial

/*
 * Names under which the first-commit files import these classes.
 */
typealias TutorialManager = tutorial.TutorialViewModel
