// Stand-in for the live-module framework's flavour supplement of a component or module.
package com.yy.live.basic.module.management.differentsupplement;

public interface DiffSupplement {
}
