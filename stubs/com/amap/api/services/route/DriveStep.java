// Stand-in for the AMap search SDK's DriveStep (the stand-in search plans walking routes only, so none is ever made).
package com.amap.api.services.route;

public class DriveStep {
}
