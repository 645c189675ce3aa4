// Stand-in for the core SDK's AR gift core type; the anchor room only looks it up.
package com.garvato.core.gift;

public interface IArGiftCore {
}
