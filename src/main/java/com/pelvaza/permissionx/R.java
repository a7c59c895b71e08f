package com.pelvaza.permissionx;

public final class R {
  private R() {}
}
