// Stand-in for the host's PK module of the live component: started and stopped with it, it keeps the component it runs in.
package com.yy.live.module.pk;

import com.yy.live.module.BaseEntModule;

public class PKModule extends BaseEntModule {
}
