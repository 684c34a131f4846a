/*
 * Declares the string values that name message types across the system, with no state or methods,
 * so the quoted values are the only thing that matters at run time. Most entries come as a
 * _REQ/_RSP pair whose values differ only in that suffix. Several pt lookups add a third
 * _SUBMIT_RSP value, and a few entries stand alone. A field can be renamed without effect at run
 * time, but editing a value changes the text seen by every user of that constant.
 */
package com.dallevan.common.message;

/**
 * Each member is a static final String set from a literal, which makes it a compile-time constant
 * that Java copies into the classes using it. After editing a value, those classes must be
 * recompiled or they keep the old text.
 */
public class Commands {
    
    //mNode to pm620
    public static final String MSG_NODE_GET_CAS_REQ = "MSG_NODE_GET_CAS_REQ";
    public static final String MSG_NODE_GET_CAS_RSP = "MSG_NODE_GET_CAS_RSP";
    /**
     * In this node group each value equals its field name exactly, as in MSG_NODE_INIT_REQ, and
     * the two halves of a pair differ only in the _REQ/_RSP ending.
     */
    public static final String MSG_NODE_INIT_REQ = "MSG_NODE_INIT_REQ";
    public static final String MSG_NODE_INIT_RSP = "MSG_NODE_INIT_RSP";
    public static final String MSG_NODE_HEARTBEAT_REQ = "MSG_NODE_HEARTBEAT_REQ";
    public static final String MSG_NODE_HEARTBEAT_RSP = "MSG_NODE_HEARTBEAT_RSP";  
    /**
     * Unlike its neighbours, this value ends in neither _REQ nor _RSP, and no partner constant for
     * it is declared here.
     */
    public static final String MSG_NODE_BURDEN_REPORT = "MSG_NODE_BURDEN_REPORT";
    
    //CS to pm620
    public static final String CS_LOGIN_REQ = "MSG_CS_LOGIN_REQ"; 
    /**
     * Here the field names drop the MSG_ prefix that the values carry, so CS_LOGIN_RSP holds
     * MSG_CS_LOGIN_RSP. A search for the field name finds uses of the constant, and a search for
     * the value text finds string literals.
     */
    public static final String CS_LOGIN_RSP = "MSG_CS_LOGIN_RSP";
    /**
     * A second login response value, with no request constant of its own, alongside the plain
     * CS_LOGIN_RSP.
     */
    public static final String CS_LOGIN_DEAL_RSP = "MSG_CS_LOGIN_DEAL_RSP";
    /**
     * The AR variants put _AR_ after CS in both name and value, which keeps them distinct strings
     * from the plain login and logout constants.
     */
    public static final String CS_AR_LOGIN_REQ = "MSG_CS_AR_LOGIN_REQ"; 
    public static final String CS_AR_LOGIN_RSP = "MSG_CS_AR_LOGIN_RSP";
    public static final String CS_LOGOUT_REQ = "MSG_CS_LOGOUT_REQ"; 
    public static final String CS_LOGOUT_RSP = "MSG_CS_LOGOUT_RSP";
    public static final String CS_AR_LOGOUT_REQ = "MSG_CS_AR_LOGOUT_REQ"; 
    public static final String CS_AR_LOGOUT_RSP = "MSG_CS_AR_LOGOUT_RSP";   
    public static final String CS_RESET_PASSWORD_REQ = "MSG_CS_RESET_PASSWORD_REQ"; 
    public static final String CS_RESET_PASSWORD_RSP = "MSG_CS_RESET_PASSWORD_RSP";
    public static final String CS_REPORT_CONFIG_REQ = "MSG_CS_REPORT_CONFIG_REQ"; 
    public static final String CS_REPORT_CONFIG_RSP = "MSG_CS_REPORT_CONFIG_RSP";
    public static final String CS_EXCUTESERVLET_REQ = "MSG_CS_EXCUTESERVLET_REQ";
    public static final String CS_EXCUTESERVLET_RSP = "MSG_CS_EXCUTESERVLET_RSP";
    /**
     * From here to the end of this group the field names keep the MSG_ prefix, so each field name
     * equals its value.
     */
    public static final String MSG_CS_GET_TOKEN_CODE_REQ = "MSG_CS_GET_TOKEN_CODE_REQ"; 
    public static final String MSG_CS_GET_TOKEN_CODE_RSP = "MSG_CS_GET_TOKEN_CODE_RSP";
    public static final String MSG_CS_GET_MESSAGE_INFO_REQ = "MSG_CS_GET_MESSAGE_INFO_REQ"; 
    public static final String MSG_CS_GET_MESSAGE_INFO_RSP = "MSG_CS_GET_MESSAGE_INFO_RSP";
    public static final String MSG_CS_GET_UNIVERSAL_MESSAGE_REQ = "MSG_CS_GET_UNIVERSAL_MESSAGE_REQ"; 
    public static final String MSG_CS_GET_UNIVERSAL_MESSAGE_RSP = "MSG_CS_GET_UNIVERSAL_MESSAGE_RSP";
    public static final String MSG_CS_GET_LATEST_SOFTWARE_VERSION_REQ = "MSG_CS_GET_LATEST_SOFTWARE_VERSION_REQ"; 
    public static final String MSG_CS_GET_LATEST_SOFTWARE_VERSION_RSP = "MSG_CS_GET_LATEST_SOFTWARE_VERSION_RSP";
    /**
     * Only a request value is declared for this exit notice; the class has no matching _RSP
     * constant.
     */
    public static final String MSG_INFORM_CS_EXIT_REQ = "MSG_INFORM_CS_EXIT_REQ"; 
    
    //CS_UAAS
    public static final String SOFTWARE_UPDATE_NOTIFY_REQ = "MSG_SOFTWARE_UPDATE_NOTIFY_REQ";
    public static final String SOFTWARE_UPDATE_NOTIFY_RSP = "MSG_SOFTWARE_UPDATE_NOTIFY_RSP";  
    /**
     * The three TRANSIT pairs differ only in their middle segment: UAAS, UCM or UUMS.
     */
    public static final String TRANSIT_UAAS_REQ = "MSG_TRANSIT_UAAS_REQ";
    public static final String TRANSIT_UAAS_RSP = "MSG_TRANSIT_UAAS_RSP";
    public static final String TRANSIT_UCM_REQ = "MSG_TRANSIT_UCM_REQ";
    public static final String TRANSIT_UCM_RSP = "MSG_TRANSIT_UCM_RSP";
    public static final String TRANSIT_UUMS_REQ = "MSG_TRANSIT_UUMS_REQ";
    public static final String TRANSIT_UUMS_RSP = "MSG_TRANSIT_UUMS_RSP";
    
    //用户认证消息（SSO）
	public static final String USER_AUTH_MSSAGE_SEND_REQ = "USER_AUTH_MSSAGE_SEND_REQ";
	/**
	 * These two user-auth values are the only ones in the class without a leading MSG_, so each
	 * equals its field name exactly.
	 */
	public static final String USER_AUTH_MSSAGE_SEND_RSP = "USER_AUTH_MSSAGE_SEND_RSP";
	
	//客户端心跳消息(SSO)
	public static final String CLIENT_HEATBEAT_REQ = "MSG_CLIENT_HEATBEAT_REQ";
	public static final String CLIENT_HEATBEAT_RSP = "MSG_CLIENT_HEATBEAT_RSP";
	
	//获取令牌消息(SSO)
	public static final String GET_SECURITY_CODE_REQ = "MSG_GET_SECURITY_CODE_REQ";
	public static final String GET_SECURITY_CODE_RSP = "MSG_GET_SECURITY_CODE_RSP";

	
	//异常离线消息(SSO)
	public static final String CONNECTION_OFF_LINE_NOTIFY_REQ = "MSG_CONNECTION_OFF_LINE_NOTIFY_REQ";
	public static final String CONNECTION_OFF_LINE_NOTIFY_RSP = "MSG_CONNECTION_OFF_LINE_NOTIFY_RSP";
	//UAS 400
	 public static final String GET_UAS_REQ = "MSG_GET_UAS_REQ";
	 public static final String GET_UAS_RSP = "MSG_GET_UAS_RSP"; 
	 
	 public static final String UAS_ACCESS_INITIAL_REQ = "MSG_UAS_ACCESS_INITIAL_REQ";
	 public static final String UAS_ACCESS_INITIAL_RSP = "MSG_UAS_ACCESS_INITIAL_RSP";
	 
	 public static final String UAS_HEARTBEAT_REQ = "MSG_UAS_HEARTBEAT_REQ";
	 public static final String UAS_HEARTBEAT_RSP = "MSG_UAS_HEARTBEAT_RSP";
	 
	 public static final String UAS_REPORT_BALANCE_REQ = "MSG_UAS_REPORT_BALANCE_REQ";
	 public static final String UAS_REPORT_BALANCE_RSP = "MSG_UAS_REPORT_BALANCE_RSP";
	 
	 //AC_SSX_680
	    //AC and uas
	public static final String AC_LOGIN_REQ = "MSG_AC_LOGIN_REQ";    
	public static final String AC_LOGIN_RSP = "MSG_AC_LOGIN_RSP";
	public static final String AC_GET_NEW_ED_LIST_REQ = "MSG_AC_GET_NEW_ED_LIST_REQ";    
	public static final String AC_GET_NEW_ED_LIST_RSP = "MSG_AC_GET_NEW_ED_LIST_RSP";
	public static final String AC_GET_DELETE_ED_LIST_REQ = "MSG_AC_GET_DELETE_ED_LIST_REQ";    
	public static final String AC_GET_DELETE_ED_LIST_RSP = "MSG_AC_GET_DELETE_ED_LIST_RSP";
	public static final String AC_LOGOUT_REQ = "MSG_AC_LOGOUT_REQ";    
	public static final String AC_LOGOUT_RSP = "MSG_AC_LOGOUT_RSP";
	public static final String AC_QUERY_PLATINFO_REQ = "MSG_AC_QUERY_PLATINFO_REQ";    
	public static final String AC_QUERY_PLATINFO_RSP = "MSG_AC_QUERY_PLATINFO_RSP";
	public static final String AC_REPORT_CONFIG_REQ = "MSG_AC_REPORT_CONFIG_REQ";    
	public static final String AC_REPORT_CONFIG_RSP = "MSG_AC_REPORT_CONFIG_RSP";
	/**
	 * These device-name and customer-info fields carry an AC_ prefix but their values do not.
	 * AC_RESET_DEVICE_NAME_REQ holds MSG_RESET_DEVICE_NAME_REQ, so a text search for MSG_AC_
	 * misses these two pairs.
	 */
	public static final String AC_RESET_DEVICE_NAME_REQ = "MSG_RESET_DEVICE_NAME_REQ";    
	public static final String AC_RESET_DEVICE_NAME_RSP = "MSG_RESET_DEVICE_NAME_RSP";
	public static final String AC_GET_CUSTOMER_INFO_REQ = "MSG_GET_CUSTOMER_INFO_REQ";    
	public static final String AC_GET_CUSTOMER_INFO_RSP = "MSG_GET_CUSTOMER_INFO_RSP";
	
	
	//pt and yycs
	public static final String PT_GET_HZJBXX_REQ = "MSG_PT_GET_HZJBXX_REQ";    
	public static final String PT_GET_HZJBXX_RSP = "MSG_PT_GET_HZJBXX_RSP";
	/**
	 * Besides the _REQ/_RSP pair, this lookup has a third _SUBMIT_RSP value. The same triple
	 * pattern repeats for HCW, MZYZXX, MZJZZDXX, ZYJZZDXX and ZYYZXX.
	 */
	public static final String PT_GET_HZJBXX_SUBMIT_RSP = "MSG_PT_GET_HZJBXX_SUBMIT_RSP";
	
	public static final String PT_GET_MZYZXX_REQ = "MSG_PT_GET_MZYZXX_REQ";    
	public static final String PT_GET_MZYZXX_RSP = "MSG_PT_GET_MZYZXX_RSP";
	public static final String PT_GET_MZYZXX_SUBMIT_RSP = "MSG_PT_GET_MZYZXX_SUBMIT_RSP";
	
	public static final String PT_GET_HCW_REQ = "MSG_PT_GET_HCW_REQ";    
	public static final String PT_GET_HCW_RSP = "MSG_PT_GET_HCW_RSP";
	public static final String PT_GET_HCW_SUBMIT_RSP = "MSG_PT_GET_HCW_SUBMIT_RSP";
	
	public static final String PT_GET_MZJZZDXX_REQ = "MSG_PT_GET_MZJZZDXX_REQ";    
	public static final String PT_GET_MZJZZDXX_RSP = "MSG_PT_GET_MZJZZDXX_RSP";
	public static final String PT_GET_MZJZZDXX_SUBMIT_RSP = "MSG_PT_GET_MZJZZDXX_SUBMIT_RSP";
	
	/**
	 * Each YYCS_QUARTZ pair shares its middle segment with a PT_GET triple: HZJBXX, MZJZZDXX,
	 * MZYZXX, ZYJZZDXX and ZYYZXX. HCW is the only PT_GET triple with no YYCS_QUARTZ pair.
	 */
	public static final String YYCS_QUARTZ_HZJBXX_REQ = "MSG_YYCS_QUARTZ_HZJBXX_REQ";    
	public static final String YYCS_QUARTZ_HZJBXX_RSP = "MSG_YYCS_QUARTZ_HZJBXX_RSP";
	
	public static final String YYCS_QUARTZ_MZJZZDXX_REQ = "MSG_YYCS_QUARTZ_MZJZZDXX_REQ";    
	public static final String YYCS_QUARTZ_MZJZZDXX_RSP = "MSG_YYCS_QUARTZ_MZJZZDXX_RSP";
	
	public static final String YYCS_QUARTZ_MZYZXX_REQ = "MSG_YYCS_QUARTZ_MZYZXX_REQ";    
	public static final String YYCS_QUARTZ_MZYZXX_RSP = "MSG_YYCS_QUARTZ_MZYZXX_RSP";
	
	public static final String YYCS_QUARTZ_ZYJZZDXX_REQ = "MSG_YYCS_QUARTZ_ZYJZZDXX_REQ";    
	public static final String YYCS_QUARTZ_ZYJZZDXX_RSP = "MSG_YYCS_QUARTZ_ZYJZZDXX_RSP";
	
	public static final String PT_GET_ZYJZZDXX_REQ = "MSG_PT_GET_ZYJZZDXX_REQ";    
	public static final String PT_GET_ZYJZZDXX_RSP = "MSG_PT_GET_ZYJZZDXX_RSP";
	public static final String PT_GET_ZYJZZDXX_SUBMIT_RSP = "MSG_PT_GET_ZYJZZDXX_SUBMIT_RSP";
	
	public static final String YYCS_QUARTZ_ZYYZXX_REQ = "MSG_YYCS_QUARTZ_ZYYZXX_REQ";    
	public static final String YYCS_QUARTZ_ZYYZXX_RSP = "MSG_YYCS_QUARTZ_ZYYZXX_RSP";
	
	public static final String PT_GET_ZYYZXX_REQ = "MSG_PT_GET_ZYYZXX_REQ";    
	public static final String PT_GET_ZYYZXX_RSP = "MSG_PT_GET_ZYYZXX_RSP";
	public static final String PT_GET_ZYYZXX_SUBMIT_RSP = "MSG_PT_GET_ZYYZXX_SUBMIT_RSP";
	
	//pt with csar
	public static final String CSAR_RESET_PASSWORD_REQ = "MSG_CSAR_RESET_PASSWORD_REQ";
	/**
	 * The three reset pairs share the MSG_CSAR_RESET_ prefix and differ only in PASSWORD, ACCOUNT
	 * or MOBILE.
	 */
	public static final String CSAR_RESET_PASSWORD_RSP = "MSG_CSAR_RESET_PASSWORD_RSP";
	public static final String CSAR_RESET_ACCOUNT_REQ = "MSG_CSAR_RESET_ACCOUNT_REQ";
	public static final String CSAR_RESET_ACCOUNT_RSP = "MSG_CSAR_RESET_ACCOUNT_RSP";
	public static final String CSAR_RESET_MOBILE_REQ = "MSG_CSAR_RESET_MOBILE_REQ";
	public static final String CSAR_RESET_MOBILE_RSP = "MSG_CSAR_RESET_MOBILE_RSP";
	//综合统计用下发用户消息
	public static final String ZZTJ_MSSAGE_SEND_REQ = "MSG_ZZTJ_MSSAGE_SEND_REQ";
	public static final String ZZTJ_MSSAGE_SEND_RSP = "MSG_ZZTJ_MSSAGE_SEND_RSP";
	//综合统计用错误消息上报
	public static final String ZZTJ_ERROR_MSSAGE_SEND_REQ = "MSG_ZZTJ_ERROR_MSSAGE_SEND_REQ";
	public static final String ZZTJ_ERROR_MSSAGE_SEND_RSP = "MSG_ZZTJ_ERROR_MSSAGE_SEND_RSP";
	
	//YYCS同步处理
	public static final String YYCS_DEPARTMENT_SYNCH_REQ = "MSG_DEPARTMENT_SYNCH_REQ";
	/**
	 * In the synch group the field's YYCS_ prefix is absent from the value, so
	 * YYCS_DEPARTMENT_SYNCH_REQ holds MSG_DEPARTMENT_SYNCH_REQ.
	 */
	public static final String YYCS_DEPARTMENT_SYNCH_RSP = "MSG_DEPARTMENT_SYNCH_RSP";
	public static final String YYCS_ZYYPXX_SYNCH_REQ = "MSG_ZYYPXX_SYNCH_REQ";
	public static final String YYCS_ZYYPXX_SYNCH_RSP = "MSG_ZYYPXX_SYNCH_RSP";
	public static final String YYCS_ZYFYPXX_SYNCH_REQ = "MSG_ZYFYPXX_SYNCH_REQ";
	public static final String YYCS_ZYFYPXX_SYNCH_RSP = "MSG_ZYFYPXX_SYNCH_RSP";
	/**
	 * For the PPC, YPYF and YPFC entries the middle segment of the value also differs from the
	 * field name: YYCS_ZYYPPC_SYNCH_REQ holds MSG_YPPCXX_SYNCH_REQ. To map a received string back
	 * to a field, match it on the value rather than guessing from the name.
	 */
	public static final String YYCS_ZYYPPC_SYNCH_REQ = "MSG_YPPCXX_SYNCH_REQ";
	public static final String YYCS_ZYYPPC_SYNCH_RSP = "MSG_YPPCXX_SYNCH_RSP";
	public static final String YYCS_ZYYPYF_SYNCH_REQ = "MSG_YPYFXX_SYNCH_REQ";
	public static final String YYCS_ZYYPYF_SYNCH_RSP = "MSG_YPYFXX_SYNCH_RSP";
	public static final String YYCS_ZYYPFC_SYNCH_REQ = "MSG_YPFCXX_SYNCH_REQ";
	public static final String YYCS_ZYYPFC_SYNCH_RSP = "MSG_YPFCXX_SYNCH_RSP";
	/**
	 * PHASTO and ZYJZXX keep the field's middle segment in the value and lose only the YYCS_
	 * prefix.
	 */
	public static final String YYCS_PHASTO_SYNCH_REQ = "MSG_PHASTO_SYNCH_REQ";
	public static final String YYCS_PHASTO_SYNCH_RSP = "MSG_PHASTO_SYNCH_RSP";
	public static final String YYCS_ZYJZXX_SYNCH_REQ = "MSG_ZYJZXX_SYNCH_REQ";
	public static final String YYCS_ZYJZXX_SYNCH_RSP = "MSG_ZYJZXX_SYNCH_RSP";
	
	//yycs处理药品医嘱明细
	public static final String PT_GET_METIPMORDERLIST_REQ = "MSG_PT_GET_METIPMORDERLIST_REQ";    
	/**
	 * The METIPMORDER and quartz-task entries from here to the end are plain _REQ/_RSP pairs, each
	 * value being its field name with MSG_ in front; none has a _SUBMIT_RSP partner.
	 */
	public static final String PT_GET_METIPMORDERLIST_RSP = "MSG_PT_GET_METIPMORDERLIST_RSP";
	//获取单条住院医嘱中的单条核算信息
	public static final String PT_GET_METIPMORDER_LASTSEQUENCE_REQ = "MSG_PT_GET_METIPMORDER_LASTSEQUENCE_REQ";
	public static final String PT_GET_METIPMORDER_LASTSEQUENCE_RSP = "MSG_PT_GET_METIPMORDER_LASTSEQUENCE_RSP";
	//查询同一住院发药主单下最大的组号
	public static final String PT_GET_METIPMORDER_MAXZUHAO_REQ = "MSG_PT_GET_METIPMORDER_MAXZUHAO_REQ";
	public static final String PT_GET_METIPMORDER_MAXZUHAO_RSP = "MSG_PT_GET_METIPMORDER_MAXZUHAO_RSP";
	//插入核算表集合、更新住院发药子表flagstatu
	public static final String PT_SAVE_METIPMORDERLIST_REQ = "MSG_PT_SAVE_METIPMORDERLIST_REQ";
	public static final String PT_SAVE_METIPMORDERLIST_RSP = "MSG_PT_SAVE_METIPMORDERLIST_RSP";
	//根据发药id，查询核算表信息
	public static final String PT_GET_SINGLE_METIPMORDER_REQ = "MSG_PT_GET_SINGLE_METIPMORDER_REQ";    
	public static final String PT_GET_SINGLE_METIPMORDER_RSP = "MSG_PT_GET_SINGLE_METIPMORDER_RSP";
	//手动调用所有定时器
	public static final String PT_EXCUTE_ALL_QUARTZTASKS_REQ = "MSG_PT_EXCUTE_ALL_QUARTZTASKS_REQ";
	public static final String PT_EXCUTE_ALL_QUARTZTASKS_RSP = "MSG_PT_EXCUTE_ALL_QUARTZTASKS_RSP";
	//手动调用某医院所有定时器
	public static final String PT_EXCUTE_YYUSER_QUARTZTASKS_REQ = "MSG_PT_EXCUTE_YYUSER_QUARTZTASKS_REQ";
	/**
	 * When adding a type after this pair, check the new value against those above, since the
	 * compiler accepts two fields holding the same string.
	 */
	public static final String PT_EXCUTE_YYUSER_QUARTZTASKS_RSP = "MSG_PT_EXCUTE_YYUSER_QUARTZTASKS_RSP";

}
