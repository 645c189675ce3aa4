// Stand-in for the core SDK's IEntCore type, empty until the parts that call its members bring them in.
package com.garvato.core.ent;

public interface IEntCore {
}
