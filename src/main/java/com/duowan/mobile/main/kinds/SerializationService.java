package com.duowan.mobile.main.kinds;

/**
 * JSON serializer that a host hands to Kinds through KindsManager.jsonService.
 */
public interface SerializationService {
}
