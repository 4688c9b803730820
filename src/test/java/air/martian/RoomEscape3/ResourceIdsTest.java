/*
 * Gathers every static int field of each nested class of two R classes by reflection. It then
 * checks that the app's ids reappear unchanged in the SDK R class, and that each class's ids share
 * one layout with no value used twice.
 */
package air.martian.RoomEscape3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ResourceIdsTest {

	/** Every int id of an R class, keyed "nested.name". */
	private static Map<String, Integer> ids(Class<?> r) throws IllegalAccessException {
		Map<String, Integer> ids = new LinkedHashMap<>();
		for (Class<?> nested : r.getDeclaredClasses()) {
			for (Field f : nested.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
					ids.put(nested.getSimpleName() + "." + f.getName(), f.getInt(null));
				}
			}
		}
		return ids;
	}

	@Test
	public void appIdsStandWithSameValueInSdk() throws Exception {
		Map<String, Integer> app = ids(R.class);
		Map<String, Integer> sdk = ids(cn.uc.paysdk.integration.R.class);
		assertTrue(app.containsKey("string.app_version"));
		// Only the app's keys are looked up, so the SDK class may hold extra ids that the app
		// lacks.
		app.forEach((key, value) -> assertEquals(key, value, sdk.get(key)));
	}

	@Test
	public void idsHavePackageByteOneTypeByteAndNoSharedValue() throws Exception {
		for (Class<?> r : new Class<?>[] { R.class, cn.uc.paysdk.integration.R.class }) {
			Map<String, Integer> typeOf = new HashMap<>();
			Map<Integer, String> owner = new HashMap<>();
			for (Map.Entry<String, Integer> e : ids(r).entrySet()) {
				String key = r.getName() + "$" + e.getKey();
				int id = e.getValue();
				// An id such as 0x7f040012 shifted right by 24 gives 0x7f, and bits 16 to 23 give
				// the type byte 0x04, which every field of the same nested class must match.
				assertEquals(key, 0x7f, id >>> 24);
				String nested = e.getKey().substring(0, e.getKey().indexOf('.'));
				int type = (id >>> 16) & 0xff;
				assertEquals(key, (int) typeOf.computeIfAbsent(nested, k -> type), type);
				// put returns the key that already held this id, so null shows the value was not
				// used before in this class.
				assertNull(key + " shares its value with", owner.put(id, key));
			}
		}
	}
}
