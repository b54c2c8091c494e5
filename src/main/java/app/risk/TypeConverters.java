/*
 * Converts values between forms: a nullable epoch-millisecond Long and Date, three response types
 * and JSON through Moshi, and RiskLevel and its string. Each JSON method builds its own Moshi with
 * KotlinJsonAdapterFactory on every call and reads no fields, so the methods share no state and
 * may be called in any order. The JSON readers return null for null input and let the IOException
 * from malformed JSON escape through fromJson.
 */
package app.risk;

import com.evberia.messagechecker.data.response.BestRepliesResult;
import com.evberia.messagechecker.data.response.Reply;
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult;
import com.evberia.messagechecker.data.response.UrlRiskLevel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypeConverters {

    public final JsonAdapter<List<String>> stringListAdapter;

    public final JsonAdapter<List<Reply>> replyListAdapter;

    public TypeConverters() {
        super();
        this.stringListAdapter = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, String.class));
        this.replyListAdapter = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, Reply.class));
    }

    /**
     * Null maps to null; otherwise the value is read as milliseconds since the epoch, e.g. 1000
     * gives a Date one second after the epoch, and dateToLong turns it back into 1000.
     */
    @org.jetbrains.annotations.Nullable
    public final Date longToDate(@org.jetbrains.annotations.Nullable Long value) {
        Date result;
        if (value != null) {
            result = new java.util.Date(value.longValue());
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Inverse of longToDate: null stays null, and otherwise the epoch milliseconds from getTime
     * are boxed.
     */
    @org.jetbrains.annotations.Nullable
    public final Long dateToLong(@org.jetbrains.annotations.Nullable Date date) {
        Long result;
        if (date != null) {
            result = Long.valueOf(date.getTime());
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Rejects a null input with an exception from checkNotNullParameter, unlike the nullable
     * readers; the Kotlin adapter factory lets Moshi serialize Kotlin classes by reflection.
     */
    @org.jetbrains.annotations.Nullable
    public final String urlRiskLevelToJson(@org.jetbrains.annotations.NotNull UrlRiskLevel input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(UrlRiskLevel.class).toJson(input);
    }

    /**
     * Returns null for null input; non-null text is parsed through fromJson, so malformed JSON
     * throws an IOException instead of yielding null.
     */
    @org.jetbrains.annotations.Nullable
    public final UrlRiskLevel jsonToUrlRiskLevel(@org.jetbrains.annotations.Nullable String input) {
        UrlRiskLevel result;
        if (input != null) {
            result = fromJson(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(UrlRiskLevel.class), input);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Follows the same null handling and parsing path as jsonToUrlRiskLevel, for
     * ScanCryptoWalletResult.
     */
    @org.jetbrains.annotations.Nullable
    public final ScanCryptoWalletResult jsonToScanCryptoWalletResult(@org.jetbrains.annotations.Nullable String value) {
        ScanCryptoWalletResult result;
        if (value != null) {
            result = fromJson(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(ScanCryptoWalletResult.class), value);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Unlike urlRiskLevelToJson, this writer accepts null and returns null for it.
     */
    @org.jetbrains.annotations.Nullable
    public final String scanCryptoWalletResultToJson(@org.jetbrains.annotations.Nullable ScanCryptoWalletResult result) {
        String resultJson;
        if (result != null) {
            resultJson = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(ScanCryptoWalletResult.class).toJson(result);
        } else {
            resultJson = null;
        }
        return resultJson;
    }

    /**
     * Takes and returns non-null values; a null input fails in checkNotNullParameter.
     */
    @org.jetbrains.annotations.NotNull
    public final String bestRepliesToJson(@org.jetbrains.annotations.NotNull BestRepliesResult input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(BestRepliesResult.class).toJson(input);
    }

    @org.jetbrains.annotations.Nullable
    public final BestRepliesResult jsonToBestRepliesResult(@org.jetbrains.annotations.Nullable String input) {
        BestRepliesResult result;
        if (input != null) {
            result = fromJson(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(BestRepliesResult.class), input);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * A null string is turned into an empty string before RiskLevel.Companion.fromValue, so that
     * method always receives non-null text.
     */
    @org.jetbrains.annotations.NotNull
    public final RiskLevel stringToMessageShowInfo(@org.jetbrains.annotations.Nullable String value) {
        return RiskLevel.Companion.fromValue(value != null ? value : "");
    }

    /**
     * Stores the toString text; reading it back through stringToMessageShowInfo gives the same
     * value only as far as fromValue accepts that text.
     */
    @org.jetbrains.annotations.NotNull
    public final String messageShowInfoToString(@org.jetbrains.annotations.NotNull RiskLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.toString();
    }

    /**
     * Parses through the adapter, letting an IOException from malformed JSON propagate without a
     * checked-exception declaration, as the Kotlin converters do.
     */
    @SuppressWarnings("unchecked")
    private static <T, E extends Throwable> T fromJson(JsonAdapter<T> adapter, String json) throws E {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            // The cast to E is unchecked and erased, and E is inferred as RuntimeException at each
            // call, so Java requires no caller to catch or declare it while the original
            // IOException still reaches them.
            throw (E) e;
        }
    }
}
