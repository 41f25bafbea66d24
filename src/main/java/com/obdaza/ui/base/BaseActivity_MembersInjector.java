package com.obdaza.ui.base;

import injection.InstanceInjector;

public final class BaseActivity_MembersInjector implements InstanceInjector<BaseActivity> {

}
