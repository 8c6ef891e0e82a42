/*
 * Builds the app's server endpoint URLs as static strings and holds a few shared, changeable
 * string fields. The host and port come from the JVM system properties rc.url.ip and rc.url.port
 * when they are set, and from built-in defaults otherwise. They are joined with a fixed context
 * path into RC_URL_MAIN, and each endpoint field adds its own relative path to that base. All
 * values are computed once, in declaration order, when the class is first initialized, so
 * reassigning the host, port or base later leaves the endpoint strings unchanged. Every field is
 * public, static and non-final, so any code can overwrite it.
 */
package com.galvazo.sunshinepovertyalleviation.globle;

public class Globle {
	/**
	 * Read once at class initialization. The value is prefixed directly to the rest of the URL, so
	 * it must include its scheme and must not end in a slash or carry a port.
	 */
	public static String RC_URL_IP = System.getProperty("rc.url.ip", "http://203.0.113.10");
	/**
	 * Kept as a string and placed after a literal colon, so it should be the bare port number.
	 */
	public static String RC_URL_PORT = System.getProperty("rc.url.port", "8080");

	/**
	 * Has no leading or trailing slash because RC_URL_MAIN inserts one on each side.
	 */
	public static String RC_URL_WORK = "jzfp/a/app";

	// 路径
	public static String RC_URL_MAIN = RC_URL_IP + ":" + RC_URL_PORT + "/"
			+ RC_URL_WORK + "/";
	/**
	 * Reads RC_URL_MAIN as it stands at class initialization, which is why the base is declared
	 * above it. With the port left at 8080, this resolves to the host followed by
	 * ":8080/jzfp/a/app/user/getXian".
	 */
	public static String GETXQRESULT = RC_URL_MAIN + "user/getXian";// 获取县区结果
	public static String GETXZRESULT = RC_URL_MAIN + "user/getZhen";// 获取乡镇结果
	public static String GETCRESULT = RC_URL_MAIN + "user/getCun";// 获取村结果
	public static String GETJJBRCUN_YL = RC_URL_MAIN + "jjbrcun/getJjbrcList";// 获取查到的村
	public static String GETJJBRCUN_XQ = RC_URL_MAIN + "jjbrcun/getJjbrcDetail";// 获取村的详情
	public static String GETJJBRCUN_TJ = RC_URL_MAIN + "jjbrcun/editJjbrcDetail";// 获取提交村的详情
	public static String LOGIN = RC_URL_MAIN + "user/login";// 登录
	public static String REGISTERINFO = RC_URL_MAIN + "user/rhzf";// 注册人户信息
	public static String GETDETAILPOPLE = RC_URL_MAIN + "user/rhzfDetail";// 获取人户信息详情
	public static String POSTUPDATAFILE = RC_URL_MAIN + "user/uploadfile";// 文件传输接口
	public static String GETJJRHZF = RC_URL_MAIN + "user/editrhzfDetail";// 修改贫困户详情
	public static String GETTCSYDDLIST = RC_URL_MAIN
			+ "tcsyddzsxm/getTcsyddzsxmList";// 获取脱贫时要点页面
	public static String GETTCSYDDDETAIL = RC_URL_MAIN
			+ "tcsyddzsxm/getTcsyddzsxmDetail";// 获取脱贫要点的详情
	public static String SAVETCSYDDDETAIL = RC_URL_MAIN
			+ "tcsyddzsxm/editTcsyddzsxmDetail";// 提交脱贫要点的详情
	public static String GETQTXMLIST = RC_URL_MAIN + "tcsyddzsxm/getQtxmList";// 其他项目列表
	public static String GETQTXMDETAIL = RC_URL_MAIN
			+ "tcsyddzsxm/getQtxmDetail";// 其他项目详情
	public static String SAVEGETQTXM = RC_URL_MAIN
			+ "tcsyddzsxm/editQtxmDetail";// 提交其他详情
	public static String DELITEPHOTO = RC_URL_MAIN + "user/deleteFile";// 删除图片
	public static String GETPKH= RC_URL_MAIN + "bfbj/getPkhList";// 获取贫困户
	public static String GETBFBJLIST= RC_URL_MAIN + "bfbj/getBfbjList";// 获取访贫问苦列表
	public static String GETBFBJDETAIL= RC_URL_MAIN + "bfbj/getJjbrcDetail";// 获取走访登记详情列表
	public static String GETBFBJADD= RC_URL_MAIN + "bfbj/newJjbrcDetail";// 获取走访登记新增详情
	public static String EDITJJBRCDETAIL= RC_URL_MAIN + "bfbj/editJjbrcDetail";// 保存贫困户信息
	public static String GETPKHXXLIST= RC_URL_MAIN + "user/getPkhxxList";// 获取贫困户信息的列表
	public static String GETPKCXXLIST= RC_URL_MAIN + "jjbrcun/getJjbrcjcxxList";// 获取贫困村信息列表
	public static String GETWDQZLIST= RC_URL_MAIN + "bfbj/getMyQzwtList";
	public static String GETWDJDLIST= RC_URL_MAIN + "bfbj/getMyAnswerList";// 获取答复列表
	public static String GETSYQZLIST= RC_URL_MAIN + "bfbj/getAllPkhqz";
	public static String GETWDQZDETAIL= RC_URL_MAIN + "bfbj/getBrQzxq";
	public static String GETTRQZDETAIL= RC_URL_MAIN + "bfbj/getTrQzxq";
	public static String GETXZQZJD= RC_URL_MAIN + "bfbj/insertQzhd";
	public static String GETXGBRFBXXL= RC_URL_MAIN + "bfbj/updateBrfbqz";// 修改本人发布信息
	public static String GETQRXGFBZT= RC_URL_MAIN + "bfbj/updateBrQzwtzt";// 确认修改发布状态
	public static String GETPL= RC_URL_MAIN + "bfbj/updateQzhd";// 获取回复的评论
	public static String GETFUPLIST= RC_URL_MAIN + "FupinActivities/getFupinList";// 获取扶贫活动列表
	public static String GETFUPDETAIL= RC_URL_MAIN + "FupinActivities/getFupinDetail";// 获取扶贫活动详情
	public static String GETBFRXX= RC_URL_MAIN + "bfr/getBfdrxx";// 获取进入访贫访困人信息
	public static String GETUPDATEBFR= RC_URL_MAIN + "bfr/updateBfdrxx";// 上传访贫访困信息
	public static String GETTCDDXM= RC_URL_MAIN + "tcsyddzsxm/getJcTcsyddzsxmList";// 获取脱贫对点项目
	public static String GETBFDXLIST= RC_URL_MAIN + "bfdx/getBfdxList";// 获取访贫对向列表
	public static String GETBFDXDETAIL= RC_URL_MAIN + "bfdx/getBfdxDetail";// 获取访贫对向详情
	public static String GETLOGSUCCESS= RC_URL_MAIN + "logsuccess/getMainMessage";// 获取登录成功的信息
	/**
	 * Holds a URL string like the others; despite its getter-like lowercase name it is a field,
	 * not a method.
	 */
	public static String getGRCX =RC_URL_MAIN + "interface/getUserInfoList4App";
	public static String getRwyj =RC_URL_MAIN + "interface/getBfrYj";
	public static String GETGRXXCX =RC_URL_MAIN + "grcx/getPkrkxx";// 人口库信息联控
	public static String GETCUNXX =RC_URL_MAIN + "grcx/getShcxxx";// 城乡低保
	public static String DELETERHZFXX= RC_URL_MAIN + "user/deleteRhzf";//接口：注销贫困户信息（单个）
	public static String DELETERCZFXX= RC_URL_MAIN + "jjbrcun/deleteJjbrcDetail";//接口：注销贫困村信息（单个）
	public static String DELETETCDDXM= RC_URL_MAIN + "tcsyddzsxm/deleteTcsyddzsxmDetail";//接口：注销脱贫对点列表（单个）
	public static String DELETETQTCDDXM= RC_URL_MAIN + "tcsyddzsxm/deleteQtxmDetail";//接口：注销其他项目（单个）
	public static String GETAPPVERSION = RC_URL_MAIN + "logsuccess/getAppVersion";//获取app最新的版本号
	public static String GETRKEKXXDETAIL = RC_URL_MAIN + "/grcx/getPkrkxxDetail";// 获取人口库信息的详情
	public static String GETYPDATAPW = RC_URL_MAIN + "register/updatePassword";// 获取一平台数据修改密码接口
	/**
	 * Concatenates the same relative path as GETQTXMLIST, so both fields hold equal strings.
	 */
	public static String GETQTXMZFLIST = RC_URL_MAIN + "tcsyddzsxm/getQtxmList";//接口：获取其他项目列表
	public static String GETLOGINOUT = RC_URL_MAIN + "logsuccess/loginout";//当用户进行登出操作的时候 
	public static String SAVEMESSAGE = RC_URL_MAIN + "user/saveLoginMessage";//保存登录信息
	public static String UPDATEPHOTO = RC_URL_MAIN + "bfr/uploadfile";//给访贫访困的人传一张照片
	public static String SAVEPYQXX = RC_URL_MAIN + "pyq/savePyqxx";// 保存朋友圈的信息
	public static String GETPYQYL = RC_URL_MAIN + "pyq/getPyqxx";// 获取朋友圈列表
	public static String SAVEPYHF = RC_URL_MAIN + "pyq/savePyqhf";// 保存朋友圈的回复
	public static String DELETEPYQXX = RC_URL_MAIN + "pyq/deletePyqxx";// 删除朋友圈的信息
	public static String ADDPYQDZ = RC_URL_MAIN + "pyq/addPyqdz";// 添加朋友圈点赞
	public static String getZjsj = RC_URL_MAIN + "interface/getAllZjList";//专家时间
	public static String getXqzjList = RC_URL_MAIN + "interface/getXqzjList";//贫困户需要的帮助
	public static String getPersonList = RC_URL_MAIN + "interface/getPersonList";//获取所有帮扶人
	public static String getHelpXmcs= RC_URL_MAIN + "helpxx/getAppHelpXmmc";//帮扶项目
	public static String getHelpXmcsDetail= RC_URL_MAIN + "helpxx/getAppHelpXmDetail";//帮扶项目详情
	public static String getHelpJygwcs= RC_URL_MAIN + "helpxx/getAppHelpJygwcs";//就业岗位措施
	public static String getHelpJygwcsDetail= RC_URL_MAIN + "helpxx/getAppJygwcsDetail";//就业岗位措施详情
	public static String getfbDetail= RC_URL_MAIN + "logsuccess/getAppFbxxxx";//发布信息详情
	/**
	 * These six fields start as empty strings, not null. Because they are static and non-final,
	 * each holds a single value shared across the whole process.
	 */
	public static String dwmc = "";
	public static String zw = "";
	public static String xm = "";
	public static String lxfs = "";
	public static String id = "";
	public static String loginName = "";
}
