// Stand-in for the core SDK's marker type of core (service) interfaces.
package com.garvato.core;

public interface IBaseCore {
}
