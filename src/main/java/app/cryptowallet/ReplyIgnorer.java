/*
 * Default reply-click callback for MessageHistoryContentView. S casts its argument to Reply and
 * passes it to o_2.i, does nothing else, and returns y_2.a.
 */
package app.cryptowallet;

import com.evberia.messagechecker.data.response.Reply;

import gk.y_2;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class ReplyIgnorer extends q_2 implements l_2 {
    public static final ReplyIgnorer INSTANCE = new ReplyIgnorer();

    public ReplyIgnorer() {
        super(1);
    }

    @Override
    public Object S(Object reply) {
        ignore((Reply) reply);
        return y_2.a;
    }

    public final void ignore(Reply it) {
        o_2.i(it, "it");
    }
}
