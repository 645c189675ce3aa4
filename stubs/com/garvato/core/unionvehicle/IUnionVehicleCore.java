// Stand-in for the core SDK's vehicle core type; the plug-in only looks it up.
package com.garvato.core.unionvehicle;

public interface IUnionVehicleCore {
}
