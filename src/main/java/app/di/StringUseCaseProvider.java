/*
 * A static factory that takes a TextProcessor from UseCaseModule.createStringUseCase, routes it
 * through b_2.d and casts it back.
 */
package app.di;

import app.core.TextProcessor;

import fk.a_2;
import sj.b_2;

public abstract class StringUseCaseProvider implements a_2 {

  public static TextProcessor provideStringUseCase() {
    return (TextProcessor) b_2.d(UseCaseModule.INSTANCE
            .createStringUseCase()
    );
  }
}
