/*
 * Packs many one-argument functions into one class: the case index fixed at construction picks the
 * branch that invoke runs, and that branch casts the argument to the type it expects. Most
 * branches configure an i07 in place and return UnitValue.INSTANCE; others read FrameEntity ids,
 * set JSON options, format a byte, call library helpers or fill user update data.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import io.github.jan.supabase.auth.Auth;
import io.github.jan.supabase.auth.jwt.ClaimsRequestBuilder;
import io.github.jan.supabase.auth.providers.ExternalAuthConfigDefaults;
import io.github.jan.supabase.auth.providers.builtin.IDToken;
import io.github.jan.supabase.auth.user.UserUpdateBuilder;
import io.github.jan.supabase.collections.AtomicMutableList;
import io.github.jan.supabase.collections.AtomicMutableMap;
import io.ktor.http.cio.internals.AsciiCharTree;

import java.util.Arrays;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class StateLambda implements ap4 {
	/**
	 * Any value outside 0 to 28 falls to the default branch, which treats the argument as a
	 * UserUpdateBuilder.
	 */
	public final int caseIndex;

	public StateLambda(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object arg) {
		int caseIndex = this.caseIndex;
		UnitValue unitValue = UnitValue.INSTANCE;

		switch (caseIndex) {
			case 0: {
				i07 callPolicy = (i07) arg;
				// Unlike the cases keyed by a string, this one calls a with 0 and makes no b call.
				callPolicy.a(0);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 1: {
				i07 callPolicy = (i07) arg;
				// Makes two b calls, each followed by the same a(-1), e and f settings: first for
				// filter_selection, then for capture.
				callPolicy.b("filter_selection");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				callPolicy.b("capture");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 2: {
				i07 callPolicy = (i07) arg;
				// Cases 2, 3 and 4 run identical steps with loading, as cases 9, 10 and 11 do with
				// login.
				callPolicy.b("loading");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 3: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("loading");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 4: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("loading");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 5: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("frame_selection");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 6:
				((i07) arg).b = true;
				return unitValue;
			case 7: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("capture");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 8: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("iot_studio");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				// Besides the usual steps, this case also sets field b, which case 6 sets on its
				// own.
				callPolicy.b = true;
				return unitValue;
			}
			case 9: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("login");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 10: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("login");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 11: {
				i07 callPolicy = (i07) arg;
				callPolicy.b("login");
				callPolicy.a(-1);
				callPolicy.e = true;
				callPolicy.f = false;
				return unitValue;
			}
			case 12:
				// Cases 12 and 14 both return the frame id; case 13 returns its sync id.
				return ((FrameEntity) arg).getId();
			case 13:
				return ((FrameEntity) arg).getSyncId();
			case 14:
				return ((FrameEntity) arg).getId();
			case 15: {
				ElementWriter writer = (ElementWriter) arg;
				StatementBinder.p(writer, 3);
				return unitValue;
			}
			case 16: {
				ElementWriter writer = (ElementWriter) arg;
				int mode = 3;
				StatementBinder.p(writer, mode);
				return unitValue;
			}
			case 17:
				return ((AsciiCharTree.Companion) null).a((CharSequence) arg);
			case 18: {
				JsonBuilder json = (JsonBuilder) arg;
				// Cases 18 and 20 turn on ignoreUnknownKeys, so decoding skips JSON keys the
				// target class lacks instead of failing.
				json.setIgnoreUnknownKeys(true);
				return unitValue;
			}
			case 19: {
				final Object[] objArr = new Object[1];
				Byte byteVal = (Byte) arg;
				objArr[0] = byteVal;
				// Gives two lowercase hex digits, zero-padded: byte 10 gives 0a, and byte -1 gives
				// ff because the formatter adds 256 to negative bytes.
				return String.format("%02x", Arrays.copyOf(objArr, 1));
			}
			case 20: {
				JsonBuilder bJson = (JsonBuilder) arg;
				bJson.setIgnoreUnknownKeys(true);
				return unitValue;
			}
			case 21: {
				AbstractPlaceable measurable = (AbstractPlaceable) arg;
				return unitValue;
			}
			case 22:
				// Returns the argument unchanged; the cast is its only check.
				return (FrameSource2) arg;
			case 23:
				return AtomicMutableList.p((es7) arg);
			case 24:
				return AtomicMutableMap.b((fs7) arg);
			case 25:
				return Auth.b((ExternalAuthConfigDefaults) arg);
			case 26:
				return Auth.d((IDToken.Config) arg);
			case 27:
				return Auth.f((ExternalAuthConfigDefaults) arg);
			case 28:
				return Auth.e((ClaimsRequestBuilder) arg);
			default: {
				UserUpdateBuilder builder2 = (UserUpdateBuilder) arg;
				// Builds a JSON object with onboarding_completed set to true and stores it as the
				// update's user data.
				JsonObjectBuilder customData = new JsonObjectBuilder();
				customData.put("onboarding_completed", JsonElementKt.JsonPrimitive(Boolean.TRUE));
				JsonObject data = customData.build();
				builder2.setData(data);
				return unitValue;
			}
		}
	}
}
