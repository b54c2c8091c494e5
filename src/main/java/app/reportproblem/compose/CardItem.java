/*
 * Holds one card's title, content, button label and click action as an immutable value. equals,
 * hashCode and toString all cover the same four fields, so two cards built from equal inputs
 * compare equal and hash alike.
 */
package app.reportproblem.compose;

import uk.Intrinsics;

import tk.a_2;

public final class CardItem {
  public final String title;
  public final String content;
  public final String buttonText;
  public final a_2 onClick;

  public CardItem(String title, String content, String buttonText, a_2 onClick) {
    Intrinsics.i(title, "title");
    Intrinsics.i(content, "content");
    Intrinsics.i(buttonText, "buttonText");
    Intrinsics.i(onClick, "onClick");
    this.title = title;
    this.content = content;
    this.buttonText = buttonText;
    this.onClick = onClick;
  }

  public final String getButtonText() {
    return this.buttonText;
  }

  public final String getContent() {
    return this.content;
  }

  public final a_2 getOnClick() {
    return this.onClick;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CardItem)) {
      return false;
    }
    CardItem cardItem = (CardItem) other;
    // Fields are checked in declaration order, and the first mismatch returns false. onClick is
    // compared last, so cards that differ only in their action are unequal unless those actions
    // compare equal.
    if (!Intrinsics.areEqual(this.title, cardItem.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.content, cardItem.content)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.buttonText, cardItem.buttonText)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.onClick, cardItem.onClick)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded with a multiplier of 31 in declaration order; if every field hash is 1,
    // the result is ((1*31+1)*31+1)*31+1 = 30784.
    int result = this.title.hashCode();
    return (((((result * 31) + this.content.hashCode()) * 31) + this.buttonText.hashCode()) * 31)
        + this.onClick.hashCode();
  }

  @Override
  public String toString() {
    String str = this.title;
    String str2 = this.content;
    String str3 = this.buttonText;
    a_2 clickAction = this.onClick;
    return "CardItem(title=" + str + ", content=" + str2 + ", buttonText=" + str3 + ", onClick=" + clickAction + ")";
  }
}
