/*
 * Maps live-template id strings to positions in the LinkChannelType enum and back, using a two-way
 * map filled once in the static initializer. Lookups by id, by ordinal or by enum value fall back
 * to BASIC, or to its id "0", when the input is null or unknown. The stored values are enum
 * ordinals, so the whole mapping depends on the enum's declaration order.
 */
package com.yy.mobile.ylink.pluginmanager;

import com.yy.mobile.util.DontProguardClass;

import java.util.HashMap;
import java.util.Map;

@DontProguardClass
public class LinkChannelConstants {
	public static final String TEMPLATE_BASIC = "0";

	public static final String TEMPLATE_MOBILE_LIVE = "1";

	public static final String TEMPLATE_GAME_VOICE = "2";

	public static final String TEMPLATE_MOBILE_LIVE_HOST = "3";

	public static final String TEMPLATE_ENTERTAINMENT = "16777217";

	public static final String TEMPLATE_GAME_LIVE = "67108867";

	public static final String TEMPLATE_FRIEND = "268435460";

	public static final String TEMPLATE_EDUCATION = "33554434";

	public static final String TEMPLATE_RUI_XUE = "33554487";

	public static final String TEMPLATE_FINANCE = "268435457";
    public static final String TEMPLATE_WO_DI = "268435465";

    public static final String TEMPLATE_CONCERT = "33554490";

    public static final String TEMPLATE_ENT_1931 = "33554452";
    public static final String TEMPLATE_NEW_1931 = "33554493";

    public static final String TEMPLATE_JU_BA = "33554494";

	public static final String TEMPLATE_ONE_PIECE = "33554514";

	public static final String TEMPLATE_VOICE_ROOM = "33554519";
	public static final String TEMPLATE_VOICE_HOME = "33554520";
	/**
	 * TEMPLATE_PK, TEMPLATE_GAME, TEMPLATE_MULTIPLE and TEMPLATE_FRIEND2 get no entry in the map
	 * below, so looking up any of them returns BASIC.
	 */
	public static final String TEMPLATE_PK = "33554465";
	public static final String TEMPLATE_GAME = "33554521";
	public static final String TEMPLATE_MULTIPLE = "33554524";
	public static final String TEMPLATE_FRIEND2 = "33554516";

	/**
	 * Constants are turned into ints by ordinal(), so inserting or reordering a constant shifts
	 * every later value. The 17 constants take ordinals 0 to 16.
	 */
	public static enum LinkChannelType {
		BASIC,
		MOBILE_LIVE,
		GAME_VOICE,
		MOBILE_LIVE_HOST,
		ENTERTAINMENT,
		GAME_LIVE,
		FRIEND,
		EDUCATION,
		RUI_XUE, FINANCE,WO_DI,CONCERT,
		ENT_1931, NEW_1931, JU_BA,ONE_PIECE,VOICE_ROOM

	}

	public static final int LIVE_COMPONENT_VISIBILITY_VISIBLE = 0;
	public static final int LIVE_COMPONENT_VISIBILITY_INVISIBLE = 1;
	public static final int LIVE_COMPONENT_VISIBILITY_GONE = 2;

	private static LinkChannelConstants.OneToOneHashMap<String, Integer> linkChannelTypeMaps;
	static {
		linkChannelTypeMaps = new LinkChannelConstants.OneToOneHashMap<String, Integer>();
		linkChannelTypeMaps.put(TEMPLATE_BASIC, LinkChannelType.BASIC.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_MOBILE_LIVE, LinkChannelType.MOBILE_LIVE.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_GAME_VOICE, LinkChannelType.GAME_VOICE.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_MOBILE_LIVE_HOST, LinkChannelType.MOBILE_LIVE_HOST.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_ENTERTAINMENT, LinkChannelType.ENTERTAINMENT.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_GAME_LIVE, LinkChannelType.GAME_LIVE.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_FRIEND, LinkChannelType.FRIEND.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_EDUCATION, LinkChannelType.EDUCATION.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_RUI_XUE, LinkChannelType.RUI_XUE.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_FINANCE, LinkChannelType.FINANCE.ordinal());
        linkChannelTypeMaps.put(TEMPLATE_WO_DI, LinkChannelType.WO_DI.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_CONCERT, LinkChannelType.CONCERT.ordinal());
        linkChannelTypeMaps.put(TEMPLATE_ENT_1931, LinkChannelType.ENT_1931.ordinal());
        linkChannelTypeMaps.put(TEMPLATE_NEW_1931, LinkChannelType.NEW_1931.ordinal());
        linkChannelTypeMaps.put(TEMPLATE_JU_BA, LinkChannelType.JU_BA.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_ONE_PIECE, LinkChannelType.ONE_PIECE.ordinal());
		linkChannelTypeMaps.put(TEMPLATE_VOICE_ROOM, LinkChannelType.VOICE_ROOM.ordinal());
		// The voice-home id reuses VOICE_ROOM's ordinal. Because it is put second, it overwrites
		// the reverse entry, so VOICE_ROOM resolves back to "33554520", while both ids still
		// resolve forward to VOICE_ROOM.
		linkChannelTypeMaps.put(TEMPLATE_VOICE_HOME, LinkChannelType.VOICE_ROOM.ordinal());
	}

	/**
	 * 根据模板id取直播模板枚举ordinal值
	 * @param templateId 某个直播模板id
	 * @return 模板枚举ordinal值
	 */
	public static int getLinkChannelTypeOrdinalFromTemplateId(String templateId) {
        // The containsKey guard keeps get from returning null and failing on unboxing. For
        // example, "16777217" yields 4 (ENTERTAINMENT) and "33554465" yields 0.
        if (templateId == null || !linkChannelTypeMaps.containsKey(templateId)) {
            return LinkChannelType.BASIC.ordinal();
        }
        return linkChannelTypeMaps.get(templateId);
    }

    public static LinkChannelType getLinkChannelTypeFromTemplateId(String templateId) {
        if (templateId == null || !linkChannelTypeMaps.containsKey(templateId)) {
            return LinkChannelType.BASIC;
        }
        return getLinkChannelTypeFromOrdinal(linkChannelTypeMaps.get(templateId));
    }

    public static LinkChannelType getLinkChannelTypeFromOrdinal(int ordinal) {
        // The containsValue check also bounds the array index: every ordinal from 0 to 16 is
        // stored, while 17 or -1 returns BASIC instead of throwing ArrayIndexOutOfBoundsException.
        if (!linkChannelTypeMaps.containsValue(ordinal)) {
            return LinkChannelType.BASIC;
        }
        return LinkChannelType.values()[ordinal];
    }

	/**
	 * getKeyFromValue reads the reverse map, so for an ordinal shared by two ids it returns the id
	 * that was put last.
	 */
	public static String getTemplataIdFromLChannelType(LinkChannelType linkType) {
        if (!linkChannelTypeMaps.containsValue(linkType.ordinal())) {
            return TEMPLATE_BASIC;
        }
		return linkChannelTypeMaps.getKeyFromValue(linkType.ordinal());
	}

	public static String getTemplateIdFromLChannelTypeOrdinal(int linkType) {
		if (!linkChannelTypeMaps.containsValue(linkType)) {
			return TEMPLATE_BASIC;
		}
		return linkChannelTypeMaps.getKeyFromValue(linkType);
	}

	/**
	 * Holds a forward and a reverse HashMap that put keeps in step. A repeated value overwrites
	 * the reverse entry but leaves both keys in the forward map. A repeated key overwrites the
	 * forward entry but leaves the old value's reverse entry pointing at that key.
	 */
	public static class OneToOneHashMap<K, V> {

		Map<K, V> keyValueMaps = new HashMap<K, V>();
		Map<V, K> valueKeyMaps = new HashMap<V, K>();

		public void put(K key, V value) {
			// Writes lock on the class object, so puts from every instance are serialized, but
			// none of the reads take that lock.
			synchronized (LinkChannelConstants.OneToOneHashMap.class) {
				keyValueMaps.put(key, value);
				valueKeyMaps.put(value, key);
			}
		}

		public boolean containsKey(K key) {
			return keyValueMaps.containsKey(key);
		}

		public boolean containsValue(V value) {
			// Checks the forward map's values, which HashMap scans one by one rather than finding
			// by hash.
			return keyValueMaps.containsValue(value);
		}

		public V get(K key) {
			return getValueFromKey(key);
		}

		public V getValueFromKey(K key) {
			return keyValueMaps.get(key);
		}

		public K getKeyFromValue(V value) {
			return valueKeyMaps.get(value);
		}
	}

}
