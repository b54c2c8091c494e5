package tutorial

/*
 * Names under which other files of the app import these classes.
 */
typealias TutorialManager = tutorial.TutorialViewModel
