-- Datos de configuración de las instituciones 1 y 20, y un proyecto de ejemplo.
INSERT INTO FD_INSTITUCIONES VALUES (1, 'Fondo Nacional de Formación', 'S');
INSERT INTO FD_INSTITUCIONES VALUES (2, 'Fondo Regional de Fomento', 'N');
INSERT INTO FD_INSTITUCIONES VALUES (20, 'Instituto de Desarrollo Regional', 'S');

-- Tipos de empresa
INSERT INTO FD_VALORES VALUES ('TIPEMPRE', 1, 'Sociedad anónima', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TIPEMPRE', 2, 'Sociedad limitada', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TIPEMPRE', 3, 'Empresa unipersonal', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TIPEMPRE', 4, 'Sociedad anónima', NULL, 20);
INSERT INTO FD_VALORES VALUES ('TIPEMPRE', 5, 'Sociedad limitada', NULL, 20);
INSERT INTO FD_VALORES VALUES ('TIPEMPRE', 6, 'Cooperativa', NULL, 20);
-- Roles de las entidades
INSERT INTO FD_VALORES VALUES ('ROLENTI', 11, 'Proponente', NULL, 1);
INSERT INTO FD_VALORES VALUES ('ROLENTI', 12, 'Cofinanciador', NULL, 1);
INSERT INTO FD_VALORES VALUES ('ROLENTI', 13, 'Proponente', NULL, 20);
INSERT INTO FD_VALORES VALUES ('ROLENTI', 14, 'Aliado', NULL, 20);
-- Fuentes consultadas: el sitio web va en LIMITE
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 21, 'Biblioteca Nacional', 'www.bibliotecanacional.gov.co', 1);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 22, 'Superintendencia de Sociedades', 'www.supersociedades.gov.co', 1);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 23, 'Departamento de Estadística', 'www.dane.gov.co', 1);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 24, 'Observatorio Laboral', 'www.observatoriolaboral.gov.co', 1);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 25, 'Banco de la República', 'www.banrep.gov.co', 1);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 26, 'OTRAS', '', 1);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 31, 'Biblioteca Nacional', 'www.bibliotecanacional.gov.co', 20);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 32, 'Cámara de Comercio', 'www.ccb.org.co', 20);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 33, 'Departamento de Estadística', 'www.dane.gov.co', 20);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 34, 'Gobernación', 'www.gobernacion.gov.co', 20);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 35, 'Banco de la República', 'www.banrep.gov.co', 20);
INSERT INTO FD_VALORES VALUES ('FUENTECONS', 36, 'OTRAS', '', 20);
-- Tipos de documento de identidad
INSERT INTO FD_VALORES VALUES ('DOCUMEN', 41, 'Cédula de ciudadanía', NULL, 1);
INSERT INTO FD_VALORES VALUES ('DOCUMEN', 42, 'Cédula de extranjería', NULL, 1);
INSERT INTO FD_VALORES VALUES ('DOCUMEN', 43, 'Pasaporte', NULL, 1);
INSERT INTO FD_VALORES VALUES ('DOCUMEN', 44, 'Cédula de ciudadanía', NULL, 20);
INSERT INTO FD_VALORES VALUES ('DOCUMEN', 45, 'Pasaporte', NULL, 20);
-- Vínculos del personal con el proyecto: LIMITE 'N' no exige los datos personales
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 51, 'Investigador principal', 'S', 1);
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 52, 'Coinvestigador', 'S', 1);
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 53, 'Asesor externo', 'N', 1);
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 54, 'Auxiliar', 'S', 1);
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 55, 'Director', 'S', 20);
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 56, 'Instructor', 'S', 20);
INSERT INTO FD_VALORES VALUES ('TIPERPRY', 57, 'Consultor', 'N', 20);
-- Trámites de estímulos tributarios
INSERT INTO FD_VALORES VALUES ('TRAMITE', 61, 'Exención de IVA', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TRAMITE', 62, 'Deducción de renta', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TRAMITE', 63, 'Exención de IVA', NULL, 20);
INSERT INTO FD_VALORES VALUES ('TRAMITE', 64, 'Deducción de renta', NULL, 20);
-- Tipos de financiación de los rubros
INSERT INTO FD_VALORES VALUES ('TIPOFINA', 71, 'Efectivo', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TIPOFINA', 72, 'Especie', NULL, 1);
INSERT INTO FD_VALORES VALUES ('TIPOFINA', 73, 'Efectivo', NULL, 20);
INSERT INTO FD_VALORES VALUES ('TIPOFINA', 74, 'Especie', NULL, 20);

INSERT INTO FD_PAISES VALUES (1, 'Colombia', 'CO', 1);
INSERT INTO FD_PAISES VALUES (2, 'México', 'MX', 1);
INSERT INTO FD_PAISES VALUES (3, 'España', 'ES', 1);
INSERT INTO FD_PAISES VALUES (4, 'Colombia', 'CO', 20);
INSERT INTO FD_PAISES VALUES (5, 'Perú', 'PE', 20);
INSERT INTO FD_CIUDADES VALUES (1, 'Bogotá', 1, 1);
INSERT INTO FD_CIUDADES VALUES (2, 'Medellín', 1, 1);
INSERT INTO FD_CIUDADES VALUES (3, 'Cali', 1, 1);
INSERT INTO FD_CIUDADES VALUES (4, 'Bogotá', 4, 20);
INSERT INTO FD_CIUDADES VALUES (5, 'Medellín', 4, 20);
INSERT INTO FD_DESCRIPCIONES VALUES (1, 'Estado del arte', 1);
INSERT INTO FD_DESCRIPCIONES VALUES (2, 'Antecedentes', 1);
INSERT INTO FD_DESCRIPCIONES VALUES (3, 'Estado del arte', 20);

-- Campos ocultos
INSERT INTO FD_CAMPOS_OCULTOS VALUES (1, 'C.020.010');
INSERT INTO FD_CAMPOS_OCULTOS VALUES (20, 'C.010.350');
INSERT INTO FD_CAMPOS_OCULTOS VALUES (20, 'P.040.010');

-- Validaciones: el valor debe cumplir la expresión regular
INSERT INTO FD_VALIDACIONES VALUES (100, '[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}', 'El correo electrónico no es válido.');
INSERT INTO FD_VALIDACIONES VALUES (106, '(100(\.0*)?|[0-9]{1,2}(\.[0-9]*)?)', 'El porcentaje no puede ser mayor a 100.');
INSERT INTO FD_VALIDACIONES VALUES (107, '[0-9]{2}/[0-9]{2}/(19|20)[0-9]{2}', 'El año de la fecha de nacimiento debe estar entre 1900 y 2099.');
INSERT INTO FD_VALIDACIONES VALUES (167, '[0-9]+(\.[0-9]{1,2})?', 'El porcentaje debe ser un número con máximo dos decimales.');

-- Proyecto de ejemplo con su entidad proponente
INSERT INTO PRY_ENTIDADES (ID, DESCRIPCION, ROL_ENTIDAD, INSTITUCIONID, FECHACONSTITUCION, EXPORTA) VALUES (1, 'Cooperativa Agroindustrial del Valle', 11, 1, '15/03/1998', 'No');
INSERT INTO PRY_PROYECTOS (ID, DESCRIPCION, ENTIDAD, DURACION, FINANCIACION, INSTITUCIONID) VALUES (1, 'Cooperativa Agroindustrial del Valle', 1, '18', 'MX', 1);
INSERT INTO PRY_ROLES_ENTIDADES VALUES (1, 1, 11, 1, NULL, 'Proponente', 'S', 'S');
INSERT INTO PRY_DESCRIPCIONES VALUES (1, 1, 1, 'Revisión de los procesos de transformación de frutas en la región.');
INSERT INTO PRY_DESCRIPCIONES VALUES (2, 1, 3, 'Revisión de los procesos de transformación de frutas en la región.');
INSERT INTO PRY_ENTIDAD_PERSONAS (ID, ENTIDAD, TIPOIDENTIFICACION, PAIS, VINCULOPROYECTO, FECHANACIMIENTO, FUNCIONPROYECTO, DEDICACIONHORAS, NOMBRES, NUMEROIDENTIFICACION, MESES, PRIMERAPELLIDO, SEGUNDOAPELLIDO, GENERO, EMAIL, DESCRIPCION, SIGLA, CIUDAD) VALUES (1, 1, 41, 1, 52, '04/11/1975', 'Coordinación técnica', '20', 'Laura', '52123456', '12', 'Gómez', 'Ruiz', 'Femenino', 'laura.gomez@correo.co', 'Gómez Laura', 'CO', 1);
