package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older server reply to a registration, shaped as a login reply.
 */
public class RegisterBean extends LoginBean {
}
