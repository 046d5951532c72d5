package com.dratero.javatutorial;

/**
 * Names the log tag that the screens share: they log under JavaQuiz.class.getSimpleName().
 */
public class JavaQuiz {
}
