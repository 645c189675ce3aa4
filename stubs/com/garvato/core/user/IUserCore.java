// Stand-in for the core SDK's IUserCore type, empty until the parts that call its members bring them in.
package com.garvato.core.user;

public interface IUserCore {
}
